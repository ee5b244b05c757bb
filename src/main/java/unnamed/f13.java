package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string calls under the short names some files give them (in the order of the standard
 * names: contains, dropLast, endsWith, indexOf, isBlank, lastIndexOf, lastIndexOfAny, lines,
 * removePrefix, removeRange, removeSuffix, split, substringAfterLast, substringBefore, take, trim,
 * trimEnd, trimStart), with the argument order the callers use. A mask marks the arguments left at
 * their defaults: 2 the start index, 4 ignoring case.
 */
public final class f13 {
    private f13() {
    }

    public static boolean b0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static String d0(int n, String text) {
        return StringsKt.dropLast(text, n);
    }

    public static boolean e0(char c, CharSequence text) {
        return StringsKt.endsWith(text, c, false);
    }

    public static int k0(CharSequence text, String other, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : start, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int o0(int mask, CharSequence text, String other) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static int p0(CharSequence text, char c, int start, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : start, false);
    }

    public static int q0(CharSequence text, char[] chars, int start) {
        return StringsKt.lastIndexOfAny(text, chars, start, false);
    }

    public static List s0(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static String w0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence x0(int start, int end, CharSequence text) {
        return StringsKt.removeRange(text, start, end);
    }

    public static String y0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static List D0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String H0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String J0(char delimiter, String text) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String M0(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence O0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String P0(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static String R0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String T0(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }
}
