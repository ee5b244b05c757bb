package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The intervals of items a beyond-bounds search has laid out past a lazy list's visible ones (BeyondBoundsNode's). */
public final class IntervalTracker {
    public final List<Interval> intervals = new ArrayList<>();
}
