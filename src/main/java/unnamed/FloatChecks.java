package unnamed;

/** Checks of a float (DispatchLambda2 kind 7). */
public final class FloatChecks {
    private FloatChecks() {
    }

    /** Whether a distance is under half a pixel, too small to scroll by. */
    public static boolean isNegligible(float value) {
        return Math.abs(value) < 0.5f;
    }
}
