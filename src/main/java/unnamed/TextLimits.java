package unnamed;

/** Length limits on text that is passed on: truncate keeps the first count characters (StringUtils.truncate). */
public final class TextLimits {
    private TextLimits() {
    }

    /** The longest text handed to the autofill manager. */
    public static final int AUTOFILL_LIMIT = 100_000;

    /** text cut to AUTOFILL_LIMIT characters, as the autofill syncer sends it. */
    public static String truncateToLimit(String text) {
        return truncate(AUTOFILL_LIMIT, text);
    }

    public static String truncate(int count, String text) {
        return StringUtils.truncate(count, text);
    }
}
