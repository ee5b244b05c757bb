package unnamed;

import java.util.regex.Matcher;

/** Regex searches that give a MatcherMatch. */
public final class MatchSupport {
    private MatchSupport() {
    }

    /** The first match at or after from, or null when there is none. */
    public static MatcherMatch findNext(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new MatcherMatch(matcher, input);
    }
}
