package unnamed;

import java.util.regex.Matcher;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchGroup;

/**
 * The groups of a MatcherMatch as a read-only list: group i with its text and range, or null for
 * a group that took no part in the match.
 */
public final class MatchGroupsView extends ReadOnlyList {
    public final MatcherMatch match;

    public MatchGroupsView(int unused, MatcherMatch match) {
        super(unused);
        this.match = match;
    }

    @Override
    public int getSize() {
        return this.match.matcher.groupCount() + 1;
    }

    @Override
    public MatchGroup get(int index) {
        Matcher matcher = this.match.matcher;
        int start = matcher.start(index);
        if (start < 0) {
            return null;
        }
        return new MatchGroup(matcher.group(index), RangesKt.until(start, matcher.end(index)));
    }
}
