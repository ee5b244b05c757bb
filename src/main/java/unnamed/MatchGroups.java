package unnamed;

/** A match's groups by number (GroupList is one: each group's text). */
public interface MatchGroups {
    Object get(int index);
}
