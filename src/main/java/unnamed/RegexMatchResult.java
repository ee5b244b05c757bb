package unnamed;

import java.util.List;
import java.util.regex.MatchResult;

/**
 * A match as PermissionRules' rule check reads it (RegexMatch is one): c its groups by number, a() their texts.
 */
public abstract class RegexMatchResult {
    public final Groups c;

    protected RegexMatchResult(MatchResult result) {
        this.c = new Groups(result);
    }

    /** Each group's text, "" for a group that took no part; group 0 is the whole match. */
    public abstract List a();

    /** The groups of a match by number. */
    public static final class Groups {
        private final MatchResult result;

        Groups(MatchResult result) {
            this.result = result;
        }

        /** Group index with its text and range, or null when it took no part in the match. */
        public MatchResultItem b(int index) {
            int start = result.start(index);
            return start < 0 ? null : new MatchResultItem(result.group(index), FloatMath.range(start, result.end(index)));
        }
    }
}
