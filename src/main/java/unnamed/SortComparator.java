package unnamed;

import java.util.Comparator;

/**
 * An order chosen by kind. Kinds 3 and 4 put the offline queue's messages (ChatMessage) oldest
 * first, by when they were written: 3 the messages loaded from storage, 4 the next message of each
 * session. Kind 5 puts projects (Project2, each with its last activity) the most recently used first (the project
 * sheet's recent group). Kinds 0 and 6 put projects (Project2) in the order of their names, case aside (0 the computer's projects
 * event, NodeStateHandler 4, as its snapshot lists them; 6 the project sheet's groups); kind 7
 * the project sheet's search matches (ScoredItem: project, score, rank), the highest score first; kind 12 the ring HUD's
 * items (OrbitItem) by their slot.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 3:
            case 4:
                return Long.compare(((ChatMessage) a).at, ((ChatMessage) b).at);
            case 5:
                return Long.compare(((Project2) b).lastActivityAt, ((Project2) a).lastActivityAt);
            case 0:
            case 6:
                return ((Project2) a).name.compareToIgnoreCase(((Project2) b).name);
            case 7:
                return Integer.compare((Integer) ((Tuple) b).second, (Integer) ((Tuple) a).second);
            case 12:
                return Integer.compare(((OrbitItem) a).slot, ((OrbitItem) b).slot);
            default:
                throw new IllegalStateException("no order of kind " + kind);
        }
    }
}
