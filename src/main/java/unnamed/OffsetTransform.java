package unnamed;

/**
 * A curve between two packed offsets that TaskNode kind 1 applies to a point (apply(start, point, end)).
 * Nothing in the first commit makes one, so no curve is written here (13:20 decision: its plainest form).
 */
public abstract class OffsetTransform {
    public long start;
    public long end;

    public abstract long apply(long start, long point, long end);
}
