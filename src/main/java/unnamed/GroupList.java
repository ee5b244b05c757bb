package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/** The groups of a match as a list of their texts; "" for a group that took no part. */
public final class GroupList extends AbstractList<String> implements MatchGroups, GroupValues {

    private final MatchResult result;

    GroupList(MatchResult result) {
        this.result = result;
    }

    @Override
    public String get(int index) {
        String value = this.result.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return this.result.groupCount() + 1;
    }
}
