/*
 * Holds queue state for an owner: an LruCache2 created with 18 and false, start and end indices
 * that begin at -1, a current node and a pending count.
 */
package unnamed;

public final class NodeQueue implements be1 {
    public final LruCache2 queue = new LruCache2(18, false);
    public int startIndex = -1;
    public int endIndex = -1;
    public ScopeState currentNode;
    public int pendingCount;
    public final Mapper2 owner;

    public NodeQueue(Mapper2 owner) {
        this.owner = owner;
    }
}
