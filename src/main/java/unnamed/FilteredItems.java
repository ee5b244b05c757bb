package unnamed;

import java.util.Set;

/** The keys of the nodes that a filtered sink drops (LambdaWrapper kind 2). */
public final class FilteredItems {
    public final Set filtered;

    public FilteredItems(Set filtered) {
        this.filtered = filtered;
    }
}
