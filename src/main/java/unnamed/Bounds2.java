package unnamed;

/** An offset, boxed: the float bits of x in the high 32 bits of packedValue, of y in the low 32 bits. */
public class Bounds2 {
    public final long packedValue;

    public Bounds2(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The offset with one coordinate set to value: mask 1 keeps x and sets y, mask 2 keeps y and sets x. */
    public static long a(float value, int mask, long offset) {
        return (mask & 1) != 0 ? OffsetMath.pack(OffsetMath.x(offset), value) : OffsetMath.pack(value, OffsetMath.y(offset));
    }

    /** The offset times factor. */
    public static long g(float factor, long offset) {
        return OffsetMath.pack(OffsetMath.x(offset) * factor, OffsetMath.y(offset) * factor);
    }

    /** packedValue under the name FloatInvokeCoroutine reads. */
    public long getPacked() {
        return packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bounds2 && ((Bounds2) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "Offset(" + Float.intBitsToFloat((int) (packedValue >> 32)) + ", " + Float.intBitsToFloat((int) packedValue) + ")";
    }
}
