/*
 * An entry at a fixed index that checks its own membership in a shared list; start, end and their
 * bounds begin null and are set from outside. isContained uses List.contains, and since no equals
 * is defined here, it matches this very object rather than an equal one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectableItem implements MembershipCheck {
    public Float end;
    public SelectionBounds endBounds;
    public final int index;
    public final List items;
    public Float start;
    public SelectionBounds startBounds;

    public SelectableItem(final int index, final ArrayList items) {
        super();
        this.index = index;
        this.items = items;
        this.start = null;
        this.end = null;
        this.startBounds = null;
        this.endBounds = null;
    }

    @Override
    public final boolean isContained() {
        return this.items.contains(this);
    }
}
