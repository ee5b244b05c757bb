package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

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

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** s without the trailing ch characters. */
    public static String trimEndChar(String s, char ch) {
        return StringsKt.trimEnd(s, ch);
    }

    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static boolean containsChar(CharSequence s, char ch) {
        return StringsKt.contains(s, ch, false);
    }

    public static List lines(CharSequence s) {
        return StringsKt.lines(s);
    }
}
