/*
 * Holds focus navigation fields and computes the neighbouring segment position of a line.
 */
package unnamed;

public final class FocusNavigator {
    public int index;
    public int count;
    public float fraction;
    public CancelableTask target;
    public boolean pressed;

    /**
     * Next gives one past the last segment's position; previous gives one before the first
     * segment's position.
     */
    public static int stepIndex(TextLayoutLine segments, boolean next) {
        return next
                ? ((LineSegment) ListAccess.last(segments.segments)).position + 1
                : ((LineSegment) ListAccess.first(segments.segments)).position - 1;
    }
}
