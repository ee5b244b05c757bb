package unnamed;

import java.util.regex.Matcher;

/** A match that RegexUtils.findFirst found (a RegexMatch), as the Tailscale error classifier names it. */
public final class MatchFound extends RegexMatch {
    public MatchFound(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }
}
