/*
 * Each method passes its arguments unchanged to StringUtils or StringConcat and returns that
 * result, adding no logic of its own.
 */
package unnamed;

/** StringUtils' and StringConcat's steps under the names some callers give them. */
public final class StringHelpers {
    /**
     * The private constructor keeps this a holder of static methods only.
     */
    private StringHelpers() {
    }

    public static CharSequence trimmed(CharSequence text) {
        return StringUtils.trim(text);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringUtils.endsWith(text, suffix, ignoreCase);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringUtils.substringAfterLast(text, delimiter, missing);
    }

    /**
     * Same as concatThreeStrings: both call StringConcat.concat, so the three parts come back
     * joined in argument order.
     */
    public static String join(String first, String second, String third) {
        return StringConcat.concat(first, second, third);
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return StringConcat.concat(first, second, third);
    }
}
