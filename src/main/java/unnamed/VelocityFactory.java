package unnamed;

/** Packs a velocity as VelocityValue reads it. */
public final class VelocityFactory {
    private VelocityFactory() {
    }

    public static long packVelocity(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
