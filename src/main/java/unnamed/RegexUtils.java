package unnamed;

import java.util.regex.Matcher;

/** The regex steps the Tailscale error classifier calls. */
public final class RegexUtils {
    private RegexUtils() {
    }

    /** The first match of the matcher in input at or after from, else null. */
    public static MatchFound findFirst(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatchFound(matcher, input) : null;
    }
}
