package unnamed;

/**
 * A name two screens give different things: where a Row's measure policy is typed by it
 * (LinkComposablesKt, ChatSessionPanel) it is the type RowMeasurePolicy implements; VoiceInputKt
 * packs a transform origin's two fractions with it.
 */
public interface ArrowIcon {
    /** x in the high 32 bits and y in the low, as float bits. */
    static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
