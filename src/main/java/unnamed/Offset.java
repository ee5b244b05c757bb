package unnamed;

/**
 * An int offset or int size, boxed (x or width in the high 32 bits, y or height in the low), as
 * the animation and layout code puts one in a state or an animation spec: a PackedPair, whose
 * packed value some callers read as packedValue.
 */
public class Offset extends PackedPair {
    public final long packedValue;

    public Offset(long packed) {
        super(packed);
        this.packedValue = packed;
    }

    /** Whether two packed offsets or sizes are the same. */
    public static boolean equalTo(long packed, long other) {
        return packed == other;
    }
}
