package unnamed;

/** Kotlin's max of a float array under the name the ring HUD calls; ListFactory.max does the work. */
public final class FloatArrays {
    private FloatArrays() {
    }

    public static float max(float[] values) {
        return ListFactory.max(values);
    }
}
