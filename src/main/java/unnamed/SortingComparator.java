package unnamed;

import java.util.Comparator;

/**
 * Orders the (id, name, time) tuples of DefaultLocalProvider2's recent projects: 25 sorts the
 * sessions' and 26 the known projects' tuples by their time, the most recent first. 10 orders the
 * automations list's automations (IntroSectionBuilder): the enabled ones first.
 */
public final class SortingComparator implements Comparator {
    public final int kind;

    public SortingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 10) {
            return Boolean.compare(!((Automation) a).enabled, !((Automation) b).enabled);
        }
        return Long.compare((Long) ((Tuple) b).third, (Long) ((Tuple) a).third);
    }
}
