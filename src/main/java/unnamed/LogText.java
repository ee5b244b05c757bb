package unnamed;

import java.util.regex.Pattern;

/** Keeps secrets out of the connection log, which the user may copy and share. */
public final class LogText {
    private static final Pattern BEARER = Pattern.compile("(?i)(bearer\\s+)\\S+");
    private static final Pattern TOKEN = Pattern.compile("(?i)((?:token|key|secret|code)=)[^&\\s]+");

    /** The text with bearer tokens and token, key, secret and code values replaced by "…"; null stays null. */
    public static String scrub(String text) {
        if (text == null) return null;
        return TOKEN.matcher(BEARER.matcher(text).replaceAll("$1…")).replaceAll("$1…");
    }
}
