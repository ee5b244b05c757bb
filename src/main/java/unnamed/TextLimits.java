package unnamed;

/** Length limits on text that is passed on: truncate keeps the first count characters (StringUtils.truncate). */
public final class TextLimits {
    private TextLimits() {
    }

    public static String truncate(int count, String text) {
        return StringUtils.truncate(count, text);
    }
}
