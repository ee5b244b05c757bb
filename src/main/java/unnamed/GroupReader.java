package unnamed;

/** The composer's reader of the group tree, as the groups that end reuse mode compare it: the group it is in. */
public final class GroupReader {
    public int parent = -1;
}
