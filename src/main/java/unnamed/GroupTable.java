package unnamed;

/** The table a MatchIterator of kind 1 holds; it reads only its count. */
public final class GroupTable {
    public int count;
}
