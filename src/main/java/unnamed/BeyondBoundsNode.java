package unnamed;

/**
 * A lazy list's beyond-bounds layout node, as ConditionCheck asks it (HypernovaUiUtils.2.java's
 * searchBeyondBounds lays items out past the visible ones through it).
 */
public interface BeyondBoundsNode {
    /** Whether items lie past interval in the direction (3-6 and 1-2, as searchBeyondBounds maps them). */
    boolean hasMoreContent(Interval interval, int direction);
}
