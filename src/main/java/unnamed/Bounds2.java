package unnamed;

/** An offset, boxed: the float bits of x in the high 32 bits of packedValue, of y in the low 32 bits. */
public class Bounds2 {
    public final long packedValue;

    public Bounds2(long packedValue) {
        this.packedValue = packedValue;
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
