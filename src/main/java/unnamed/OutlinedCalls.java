package unnamed;

/** Small helpers TailscaleHelpers calls: a term of a 4x4 matrix inverse, and an illegal-state error to throw. */
public final class OutlinedCalls {
    private OutlinedCalls() {
    }

    /** (rest + a * b) * scale: an inverse entry whose last cofactor term is added. */
    public static float addScaled(float a, float b, float rest, float scale) {
        return (rest + a * b) * scale;
    }

    /** The error for a state that cannot be, with its message. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
