package unnamed;

/**
 * Text helpers of Kotlin's string library, in the forms the project calls them (the last int is
 * the mask of defaulted arguments: 2, the start index, defaults to 0).
 */
public final class TextOps {
    private TextOps() {
    }

    /** The first n characters of s, or s when it is shorter. */
    public static String truncateTag(int n, String s) {
        return s.length() <= n ? s : s.substring(0, n);
    }

    /** Where ch first stands in s at or after start, or -1. */
    public static int indexOfChar(CharSequence s, char ch, int start, int mask) {
        return s.toString().indexOf(ch, (mask & 2) != 0 ? 0 : start);
    }
}
