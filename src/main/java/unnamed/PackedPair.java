/*
 * Holds two signed ints in one long and offers static helpers that work directly on raw packed
 * longs. The class itself only wraps such a value so it can be compared, hashed and printed. Every
 * helper reads the high half by shifting and the low half by masking.
 */
package unnamed;

// Two ints packed into one long: x in the high 32 bits, y in the low 32 bits
public class PackedPair {
    public final long packed;

    public PackedPair(long packed) {
        this.packed = packed;
    }

    /**
     * Bit 1 of mask keeps the packed x and bit 2 keeps the packed y; a cleared bit takes the
     * argument instead. For example, mask 2 on packed (1, 2) with x = 5 and y = 9 gives (5, 2).
     */
    public static long copy(int x, int y, int mask, long packed) {
        return ((mask & 2) != 0 ? (int) (packed & 0xffffffffL) : y) & 0xffffffffL
                | (long) ((mask & 1) != 0 ? (int) (packed >> 32) : x) << 32;
    }

    public static boolean isEqual(long l, long l1) {
        return areEqual(l, l1);
    }

    public static final boolean areEqual(long l, long l1) {
        return l == l1;
    }

    public static final long minus(long l, long l1) {
        // Each half is subtracted as an int and wraps on its own. Masking the low result keeps a
        // negative y from filling the high half. Example: (1, -1) minus (2, 3) gives (-1, -4).
        return (long) ((int) (l >> 32) - (int) (l1 >> 32)) << 32
                | (int) (l & 0xffffffffL) - (int) (l1 & 0xffffffffL) & 0xffffffffL;
    }

    /**
     * Adds the halves separately in the same way. Example: (1, -1) plus (2, 3) gives (3, 2).
     */
    public static final long plus(long l, long l1) {
        return (long) ((int) (l >> 32) + (int) (l1 >> 32)) << 32
                | (int) (l & 0xffffffffL) + (int) (l1 & 0xffffffffL) & 0xffffffffL;
    }

    public static String format(long l) {
        // Prints both halves as signed ints, for example (3, -4).
        return Helpers.concat("(", (int) (l >> 32), ", ", (int) (l & 0xffffffffL), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedPair) {
            long other = ((PackedPair) obj).packed;
            if (this.packed == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
