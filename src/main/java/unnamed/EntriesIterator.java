package unnamed;

import java.util.List;

/** ReadOnlyIterator over a list (an enum's entries), under the name the workflow editor walks them by. */
public class EntriesIterator extends ReadOnlyIterator {
    public EntriesIterator(List source) {
        super(source);
    }
}
