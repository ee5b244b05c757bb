package unnamed;

import java.util.Locale;

/** String steps of the HTTP header checks (AppUiHelpers.checkHeaderName, checkHeaderValue). */
public final class Strings2 {
    private Strings2() {
    }

    /** String.format in a fixed locale, so a message reads the same on every device. */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** Whether a header carries credentials, whose value an error message must not show. */
    public static boolean isSensitiveHeader(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
