package unnamed;

import java.util.Map;

/**
 * A layout's coordinator in a measure chain, as an alignment line's lookup walks it (HypernovaUiHelpers.
 * calculateAlignmentLine): its parent (the coordinator it is placed in), the alignment lines it has measured, the
 * offset of a line in it, its measuring and placing flags and its position (packed ints, x high).
 */
public abstract class NodeCoordinator {
    public boolean isMeasuring;
    public boolean isPlacing;
    /**
     * For a scroll container, the size of the viewport it shows its content in (packed ints, width high), zero before
     * it is placed, under the name a child's bring-into-view request (SwitchTask 6) reads.
     */
    public long position;

    public abstract NodeCoordinator getParent();

    /** The lines measured so far, each with its offset (null when the line is known to be missing). */
    public abstract Lines getAlignmentLines();

    /** The line's offset in this coordinator, or Integer.MIN_VALUE when it has none. */
    public abstract int getLineOffset(MeasureSpec alignmentLine);

    public abstract void remeasure();

    public abstract long getPackedPosition();

    /**
     * How far to scroll (packed floats, x high) so that rect, in content coordinates, shows in a viewport of size
     * (packed ints): nothing on an axis where it fits, or where it is larger than the viewport and covers it; else by
     * the nearer of its edges. The third argument is not read.
     */
    public long calculateOffset(RectF2 rect, long size, long unused) {
        float dx = scrollDistance(rect.left, rect.right, (int) (size >> 32));
        float dy = scrollDistance(rect.top, rect.bottom, (int) size);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xffffffffL);
    }

    private static float scrollDistance(float start, float end, int viewport) {
        if (start >= 0 && end <= viewport || start < 0 && end > viewport) {
            return 0.0f;
        }
        return Math.abs(start) < Math.abs(end - viewport) ? start : end - viewport;
    }

    /** A coordinator's measured alignment lines. */
    public interface Lines {
        Map getLines();
    }
}
