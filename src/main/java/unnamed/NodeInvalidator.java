/*
 * Queues node invalidation once. scheduleInvalidation adds a bound reference to invalidateNodes to
 * the owner's pendingCallbacks and sets invalidated. While that flag stays true, further calls add
 * nothing. nodes and pendingNodes start as empty sets.
 */
package unnamed;

public final class NodeInvalidator {
    public final FocusOwner context;
    public final ViewHolder owner;
    public final ScatterSet nodes;
    public final ScatterSet pendingNodes;
    public boolean invalidated;

    public NodeInvalidator(FocusOwner context, ViewHolder owner) {
        this.context = context;
        this.owner = owner;
        ScatterSet emptySet = ScatterSets.EMPTY;

        this.nodes = new ScatterSet();
        this.pendingNodes = new ScatterSet();
    }

    public final void scheduleInvalidation() {
        if (!this.invalidated) {
            // A fresh bound reference is built on each call, so the contains check relies on its
            // equality rather than on identity.
            BoundFunctionRef invalidate = new BoundFunctionRef(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 0, 8);
            ObserverList callbacks = this.owner.pendingCallbacks;
            // Checking contains first keeps an equal reference that is already queued from being
            // added twice.
            if (!callbacks.contains(invalidate)) {
                callbacks.add(invalidate);
            }
            this.invalidated = true;
        }
    }
}
