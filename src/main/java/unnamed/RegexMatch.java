package unnamed;

import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;

/** One match of a RegexPattern in an input. */
public class RegexMatch extends RegexMatchResult {

    private final Matcher matcher;

    private final MatchResult result;

    private final CharSequence input;

    public final int start;

    public final int end;

    public RegexMatch(Matcher matcher, CharSequence input) {
        super(matcher.toMatchResult());
        this.matcher = matcher;
        this.result = matcher.toMatchResult();
        this.input = input;
        this.start = this.result.start();
        this.end = this.result.end();
    }

    public String value() {
        return this.result.group();
    }

    /** The matched positions, end left out. */
    public IntRange range() {
        return new IntRange(this.start, this.end - 1);
    }

    /** Each group's text, "" for a group that took no part; group 0 is the whole match. */
    public GroupList groups() {
        return new GroupList(this.result);
    }

    /** groups(), as ModelNames calls it. */
    public GroupList a() {
        return groups();
    }

    public List<String> groupValues() {
        return groups();
    }

    /** The next match after this one, else null; an empty match moves on by one. */
    public RegexMatch next() {
        int from = this.end + (this.end == this.start ? 1 : 0);
        if (from > this.input.length() || !this.matcher.find(from)) {
            return null;
        }
        return new RegexMatch(this.matcher, this.input);
    }

    /** groups() under the name ValueConverter3 calls it by. */
    public GroupList getGroups() {
        return groups();
    }

    public String getValue() {
        return value();
    }

    /** The matched text as it stands, for a replacement that keeps it. */
    public String original() {
        return value();
    }
}
