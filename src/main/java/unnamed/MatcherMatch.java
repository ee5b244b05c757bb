/*
 * Wraps a java.util.regex.Matcher positioned on one match in input. It exposes the matched text,
 * its range and lazily built group values, and finds the following match with a fresh matcher over
 * the same input.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MatcherMatch {
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroupsView groups;
    /**
     * Null until getGroupValues first builds it from the matcher; reused after that.
     */
    public GroupList groupValues;

    public MatcherMatch(Matcher matcher, CharSequence input) {
        super();
        input.getClass();
        this.matcher = matcher;
        this.input = input;
        this.groups = new MatchGroupsView(0, this);
    }

    public final List getGroupValues() {
        if(this.groupValues == null) {
            this.groupValues = new GroupList(this.matcher);
        }

        GroupList values = this.groupValues;
        values.getClass();
        return values;
    }

    public final IntRange getRange() {
        Matcher matcher = this.matcher;
        // until gives a half-open range, so start 2 and end 5 yield the indices 2..4.
        return RangesKt.until(matcher.start(), matcher.end());
    }

    public final String getValue() {
        String value = this.matcher.group();
        value.getClass();
        return value;
    }

    public final MatcherMatch next() {
        Matcher matcher = this.matcher;
        int end = matcher.end();
        // An empty match has to move one position forward to avoid matching the same spot again.
        int step = 1;
        if(matcher.end() != matcher.start()) {
            step = 0;
        }

        int nextStart = end + step;
        CharSequence input = this.input;
        // A start equal to the input length is still searched; beyond it the method returns null.
        // Example: input length 3 and an empty match at 3 give nextStart 4, so null.
        if(nextStart <= input.length()) {
            Matcher nextMatcher = matcher.pattern().matcher(input);
            nextMatcher.getClass();
            return MatchSupport.findNext(nextMatcher, nextStart, input);
        }

        return null;
    }
}
