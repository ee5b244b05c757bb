package unnamed;

/** Small helpers TailscaleHelpers calls: a term of a 4x4 matrix inverse, and a number after a prefix. */
public final class OutlinedOps {
    private OutlinedOps() {
    }

    /** (rest - a * b) * scale: an inverse entry whose last cofactor term is subtracted. */
    public static float subScaled(float a, float b, float rest, float scale) {
        return (rest - a * b) * scale;
    }

    /** The prefix followed by the number, such as "proxy 502". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
