package unnamed;

/** A size packed in a long (width in the high 32 bits, height in the low 32), as the lazy list compares them. */
public final class PackedSize {
    private PackedSize() {
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
