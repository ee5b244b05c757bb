package unnamed;

import java.util.List;

/**
 * StringUtils' text helpers in the forms some callers name them (the last int of indexOfChar is
 * the mask of defaulted arguments: 2, the start index, defaults to 0).
 */
public final class TextOps {
    private TextOps() {
    }

    /** The first n characters of s, or s when it is shorter. */
    public static String truncateTag(int n, String s) {
        return StringUtils.take(n, s);
    }

    /** Where ch first stands in s at or after start, or -1. */
    public static int indexOfChar(CharSequence s, char ch, int start, int mask) {
        return StringUtils.indexOf(s, ch, start, mask);
    }

    public static CharSequence trim(CharSequence s) {
        return StringUtils.trim(s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringUtils.isBlank(s);
    }

    /** s without the trailing ch characters. */
    public static String trimEndChar(String s, char ch) {
        return StringUtils.trimEndChar(s, ch);
    }

    public static String removePrefix(String s, String prefix) {
        return StringUtils.removePrefix(s, prefix);
    }

    public static boolean containsChar(CharSequence s, char ch) {
        return StringUtils.contains(s, ch);
    }

    public static List lines(CharSequence s) {
        return StringUtils.lines(s);
    }

    /** A tool's name for the status line: trimmed of whitespace, blank when nothing else is left (ChatPanelKt). */
    public static String cleanName(String name) {
        return StringUtils.trim(name).toString();
    }

    /**
     * A tool's name as its timeline row labels it (TimelineBuilder): trimmed, underscores as spaces, or the raw name
     * when that leaves only blanks, as the status line labels a tool it does not know (ChatPanelKt).
     */
    public static String toDisplayName(String name) {
        String cleaned = cleanName(name).replace('_', ' ');
        return isBlank(cleaned) ? name : cleaned;
    }

    /** s with each run of ch made one (ChatPanelKt.normalizeKey squeezes the spaces of a key). */
    public static String squeeze(char ch, String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != ch || out.length() == 0 || out.charAt(out.length() - 1) != ch) {
                out.append(c);
            }
        }
        return out.toString();
    }
}
