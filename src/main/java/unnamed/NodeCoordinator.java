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

    public abstract NodeCoordinator getParent();

    /** The lines measured so far, each with its offset (null when the line is known to be missing). */
    public abstract Lines getAlignmentLines();

    /** The line's offset in this coordinator, or Integer.MIN_VALUE when it has none. */
    public abstract int getLineOffset(MeasureSpec alignmentLine);

    public abstract void remeasure();

    public abstract long getPackedPosition();

    /** A coordinator's measured alignment lines. */
    public interface Lines {
        Map getLines();
    }
}
