package unnamed;

/**
 * A range of text offsets, packed into one long: start in the high 32 bits, end in the low 32 bits
 * (end may be before start for a reversed selection). The static members read a packed range; an
 * instance boxes one (a text field's composition).
 */
public class TextRange {
    /** The empty range at offset 0. */
    public static final long EMPTY = 0L;
    public static final int COMPANION = 0;

    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    public static int min(long range) {
        return Math.min(getStart(range), getEnd(range));
    }

    public static int max(long range) {
        return Math.max(getStart(range), getEnd(range));
    }

    /** The end of a packed range (getEnd), as a selection's copy reads it. */
    public static int end(long range) {
        return getEnd(range);
    }

    public static boolean isReversed(long range) {
        return getStart(range) > getEnd(range);
    }

    public static boolean isCollapsed(long range) {
        return getStart(range) == getEnd(range);
    }

    public static boolean equalsRange(long a, long b) {
        return a == b;
    }

    public static boolean rangeEquals(long a, long b) {
        return a == b;
    }

    public static String describe(long range) {
        return "TextRange(" + getStart(range) + ", " + getEnd(range) + ')';
    }

    public static String formatRange(long range) {
        return describe(range);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return describe(this.packedValue);
    }
}
