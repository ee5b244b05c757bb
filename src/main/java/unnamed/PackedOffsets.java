package unnamed;

/** Packed offsets (x high, y low) as HypernovaUiUtils compares them. */
public final class PackedOffsets {
    private PackedOffsets() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
