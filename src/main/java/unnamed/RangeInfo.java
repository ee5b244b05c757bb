package unnamed;

/**
 * A progress bar's semantics: the current value within range, in steps (0 for a continuous range).
 * An empty range (0..0) is a progress of unknown length.
 */
public class RangeInfo {
    /** TextRange's companion, under the name a text field's selection bounds (BoundsLambda) touch before reading a range. */
    public static final int marker = TextRange.COMPANION;

    public final float current;
    public final FloatRange range;
    public final int steps;

    public RangeInfo(float current, FloatRange range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
    }
}
