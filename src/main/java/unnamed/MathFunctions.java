package unnamed;

/** Small maths the voice wave uses (WaveRenderer). */
public final class MathFunctions {
    private MathFunctions() {
    }

    /** value kept within min..max. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
