package unnamed;

/** A size in whole pixels packed into one long (width in the high 32 bits, height in the low), as ActionTask 5 reads the magnifier's. */
public final class PackedExtent {
    public final long packedValue;

    public PackedExtent(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }
}
