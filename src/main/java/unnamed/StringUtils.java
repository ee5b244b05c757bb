/*
 * Kotlin-style string helpers over CharSequence and String: trimming, searching, substring cuts,
 * splitting, line breaking, number parsing and replacing. Many public methods are aliases that
 * forward to one implementation (trim, trimEnd, take, substringAfter, substringAfterLast, split),
 * so a change to that implementation changes every alias with it. All whitespace tests go through
 * isWhitespace and all char-set tests through isIn. Methods that take a mask treat its bit of
 * value 2 as meaning that startIndex was defaulted, as Kotlin's default-argument bridges pass it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's string operations under the names the callers use; whitespace is Kotlin's. */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * A char counts as whitespace if either Java test accepts it, so tab matches through
     * isWhitespace and the no-break space U+00A0 matches through isSpaceChar alone.
     */
    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Linear scan. An empty chars array matches nothing, so trimStart or trimEnd with no chars
     * returns the text unchanged, and split with no delimiters gives a single part.
     */
    private static boolean isIn(char c, char[] chars) {
        for (char x : chars) {
            if (x == c) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty text is blank because the loop never runs.
     */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * The end index moves back but never past start, so an all-whitespace text yields an empty
     * subsequence instead of crossed indices; e.g. "  ab " stops with start 2 and end 4, giving
     * "ab".
     */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    public static CharSequence trimText(CharSequence text) {
        return trim(text);
    }

    public static CharSequence clean(CharSequence text) {
        return trim(text);
    }

    /** clean for a String, as SettingsContentLambda titles a workflow variable chip. */
    public static String clean(String text) {
        return trim(text).toString();
    }

    public static CharSequence trimStart(CharSequence text) {
        int start = 0;
        while (start < text.length() && isWhitespace(text.charAt(start))) {
            start++;
        }
        return text.subSequence(start, text.length());
    }

    /**
     * Strips only leading chars found in chars, not whitespace; e.g. trimStart("//a/", '/') gives
     * "a/".
     */
    public static String trimStart(String text, char... chars) {
        int start = 0;
        while (start < text.length() && isIn(text.charAt(start), chars)) {
            start++;
        }
        return text.substring(start);
    }

    public static CharSequence trimEnd(CharSequence text) {
        int end = text.length();
        while (end > 0 && isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    public static String trimEnd(String text, char... chars) {
        int end = text.length();
        while (end > 0 && isIn(text.charAt(end - 1), chars)) {
            end--;
        }
        return text.substring(0, end);
    }

    public static String trimEndChars(String text, char... chars) {
        return trimEnd(text, chars);
    }

    public static String trimEndChar(String text, char c) {
        return trimEnd(text, c);
    }

    public static String trimTrailing(String text, char c) {
        return trimEnd(text, c);
    }

    /** A base URL without its trailing slashes. */
    public static String cutAtSlash(String text) {
        return trimEnd(text, '/');
    }

    public static boolean contains(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return indexOf(text, part.toString(), 0, ignoreCase, 0) >= 0;
    }

    public static boolean containsChar(CharSequence text, char c) {
        return contains(text, c);
    }

    /** indexOf(char), from startIndex unless mask's bit 1 marks it defaulted. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        // With mask 2 a startIndex of 5 is ignored and the search starts at 0; with mask 0 it
        // starts at 5.
        return text.toString().indexOf(c, (mask & 2) != 0 ? 0 : startIndex);
    }

    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase, int mask) {
        int from = (mask & 2) != 0 ? 0 : startIndex;
        String s = text.toString();
        if (!ignoreCase) {
            return s.indexOf(part, from);
        }
        // The case-insensitive path tries each start from max(0, from) up to the last position
        // where part still fits. A part longer than the text leaves the loop empty and gives -1.
        for (int i = Math.max(0, from); i <= s.length() - part.length(); i++) {
            if (s.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        // A negative startIndex is clamped to 0. With ignoreCase, both chars are also compared
        // lowercased, so 'A' in chars matches 'a' in the text.
        for (int i = Math.max(0, startIndex); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char x : chars) {
                if (x == c || ignoreCase && Character.toLowerCase(x) == Character.toLowerCase(c)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** lastIndexOf(char), from startIndex back unless mask's bit 1 marks it defaulted. */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        String s = text.toString();
        // Bit 2 means the Kotlin default, the last index, so the whole string is searched
        // backwards.
        return (mask & 2) != 0 ? s.lastIndexOf(c) : s.lastIndexOf(c, startIndex);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // The offset is text length minus suffix length. A suffix longer than the text gives a
        // negative offset, for which regionMatches returns false.
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        // Two nulls are equal, and a null never equals a non-null.
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    public static String concat(String first, String second) {
        return first.concat(second);
    }

    public static String removePrefix(String text, String prefix) {
        // Removes the prefix once, and only at the start.
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    /** The text without any occurrence of c. */
    public static String removeChar(char c, String text) {
        return text.replace(String.valueOf(c), "");
    }

    public static String substringBefore(char delimiter, String text) {
        // Cuts at the first delimiter, e.g. ':' in "a:b:c" gives "a"; without a delimiter the
        // whole text comes back.
        int i = text.indexOf(delimiter);
        return i < 0 ? text : text.substring(0, i);
    }

    public static String substringBeforeChar(char delimiter, String text) {
        return substringBefore(delimiter, text);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        // Keeps what follows the first delimiter, e.g. "a:b:c" gives "b:c"; without one the
        // caller's missing value is returned instead.
        int i = text.indexOf(delimiter);
        return i < 0 ? missing : text.substring(i + 1);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        int i = text.indexOf(delimiter);
        // Skips the whole delimiter length, not just one char.
        return i < 0 ? missing : text.substring(i + delimiter.length());
    }

    public static String F0(String text, char delimiter, String missing) {
        return substringAfter(text, delimiter, missing);
    }

    public static String G0(String text, String delimiter, String missing) {
        return substringAfter(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        // Keeps what follows the last delimiter, e.g. '/' in "a/b/c" gives "c".
        int i = text.lastIndexOf(delimiter);
        return i < 0 ? missing : text.substring(i + 1);
    }

    public static String afterLast(String text, char delimiter, String missing) {
        return substringAfterLast(text, delimiter, missing);
    }

    public static String afterLast(char delimiter, String text) {
        // The delimiter comes first here, and the fallback is the text itself.
        return substringAfterLast(text, delimiter, text);
    }

    public static String afterLastChar(String text, char delimiter) {
        return substringAfterLast(text, delimiter, text);
    }

    public static String substringBeforeLast(String text, char delimiter, String missing) {
        // Keeps what precedes the last delimiter, e.g. "a/b/c" gives "a/b".
        int i = text.lastIndexOf(delimiter);
        return i < 0 ? missing : text.substring(0, i);
    }

    public static String substringBeforeLast(String text, char delimiter) {
        return substringBeforeLast(text, delimiter, text);
    }

    public static String take(int count, String text) {
        // The count is capped at the length, so take(3, "ab") gives "ab".
        return text.substring(0, Math.min(count, text.length()));
    }

    public static String takeChars(int count, String text) {
        return take(count, text);
    }

    public static String prefix(int count, String text) {
        return take(count, text);
    }

    public static String truncate(int count, String text) {
        return take(count, text);
    }

    public static String dropLast(int count, String text) {
        // Keeps length minus count chars, e.g. dropLast(2, "abcd") gives "ab".
        return take(text.length() - count, text);
    }

    public static char last(CharSequence text) {
        if (text.length() == 0) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return text.charAt(text.length() - 1);
    }

    public static char lastChar(CharSequence text) {
        return last(text);
    }

    /** The text padded with spaces at its end to length. */
    public static CharSequence padEnd(int length, String text) {
        // Text already at or past length comes back unchanged; padEnd(5, "ab") gives "ab" followed
        // by three spaces.
        StringBuilder out = new StringBuilder(text);
        while (out.length() < length) {
            out.append(' ');
        }
        return out.toString();
    }

    public static CharSequence replaceRange(CharSequence text, int start, int end, CharSequence replacement) {
        if (end < start) {
            throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
        }
        StringBuilder out = new StringBuilder();
        // The result is the text before start, then the replacement, then the text from end on;
        // e.g. ("abcdef", 1, 3, "X") gives "aXdef". The builder itself is returned.
        out.append(text, 0, start).append(replacement).append(text, end, text.length());
        return out;
    }

    /** The text split at any of the delimiters. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        // Each delimiter closes a part, so adjacent delimiters give empty parts and a leading one
        // gives an empty first part; e.g. "a,,b" with ',' gives ["a", "", "b"].
        for (int i = 0; i < text.length(); i++) {
            if (isIn(text.charAt(i), delimiters)) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        // The tail is always added, so an empty text gives [""] and a trailing delimiter gives an
        // empty last part.
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    public static List<String> splitBy(CharSequence text, char[] delimiters) {
        return split(text, delimiters);
    }

    /** A match's whole text (group 0 of its groupValues) split at delimiters, as the agents screen splits a version it found. */
    public static List<String> splitBy(List<String> groupValues, char[] delimiters) {
        // Only the first group value, the whole match, is split.
        return split(groupValues.get(0), delimiters);
    }

    public static List<String> splitByChars(CharSequence text, char[] delimiters) {
        return split(text, delimiters);
    }

    /** The lines, split at \r\n, \n or \r. */
    public static List<String> lines(CharSequence text) {
        List<String> lines = new ArrayList<>();
        String s = text.toString();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\n' || c == '\r') {
                lines.add(s.substring(start, i));
                // A \r directly followed by \n is one break: i steps over the \n, so no empty line
                // appears between them.
                if (c == '\r' && i + 1 < s.length() && s.charAt(i + 1) == '\n') {
                    i++;
                }
                start = i + 1;
            }
        }
        // The text after the last break is always added, so "a\r\nb\n" gives ["a", "b", ""].
        lines.add(s.substring(start));
        return lines;
    }

    public static List<String> lineSequence(CharSequence text) {
        return lines(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // A prefix longer than the text makes regionMatches return false.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** The decimal int the whole text spells, else null. */
    public static Integer toIntOrNull(String text) {
        Long value = toLongOrNull(10, text);
        // Parses as a long, then keeps the value only if narrowing to int leaves it unchanged;
        // "2147483648" parses, but its intValue is -2147483648, so the result is null.
        return value != null && value == value.intValue() ? Integer.valueOf(value.intValue()) : null;
    }

    /** The long the whole text spells in radix (an optional sign, then digits), else null. */
    public static Long toLongOrNull(int radix, String text) {
        try {
            // Long.valueOf accepts one leading '-' or '+'. Empty text, spaces and values past the
            // long range raise NumberFormatException, which becomes null.
            return Long.valueOf(text, radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** text with every oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.replace(oldValue, newValue);
        }
        // The old value is quoted so regex metacharacters match literally, and the new value is
        // passed through quoteReplacement so '$' and '\' are inserted as they are.
        return java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(oldValue), java.util.regex.Pattern.CASE_INSENSITIVE)
                .matcher(text).replaceAll(java.util.regex.Matcher.quoteReplacement(newValue));
    }

    /** text count times over. */
    public static String repeat(int count, String text) {
        // A negative count is rejected with Kotlin's message before String.repeat runs; a count of
        // 0 gives "".
        if (count < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + count + ".");
        }
        return text.repeat(count);
    }
}
