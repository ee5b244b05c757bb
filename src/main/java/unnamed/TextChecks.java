package unnamed;

/** StringUtils' checks under the names some callers give them. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(text, prefix, ignoreCase);
    }

    /** The index of the last character, -1 for an empty text. */
    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }
}
