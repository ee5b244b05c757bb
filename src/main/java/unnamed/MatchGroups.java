package unnamed;

/** A match's group texts by number, as PermissionRules reads them (GroupList is one). */
public interface MatchGroups {
    Object get(int index);
}
