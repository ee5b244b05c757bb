package unnamed;

/** A velocity in pixels a second, packed as an offset (x's float bits high, y's low), and boxed as packedValue. */
public final class VelocityValue {
    public final long packedValue;

    public VelocityValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float x(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float y(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    public static long subtract(long velocity, long other) {
        return VelocityFactory.packVelocity(x(velocity) - x(other), y(velocity) - y(other));
    }
}
