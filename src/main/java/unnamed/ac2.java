package unnamed;

/**
 * The text conversion ColorUtils' convertText hands on to. No file of the first commit says what it converts, and
 * nothing calls it, so it returns the text as it is (its plainest form).
 */
public final class ac2 {
    private ac2() {
    }

    public static String c(String text) {
        return text;
    }
}
