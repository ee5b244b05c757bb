package unnamed;

/** A RangeInfo under the name ProgressDrawAction gives it; DEFAULT is a progress of unknown length (an empty range). */
public final class ProgressRange extends RangeInfo {
    public static final ProgressRange DEFAULT = new ProgressRange(0.0f, new FloatRange(0.0f, 0.0f), 0);

    public ProgressRange(float current, FloatRange range, int steps) {
        super(current, range, steps);
    }
}
