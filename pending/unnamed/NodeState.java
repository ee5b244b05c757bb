/*
 * Tracks one node's links to an owner callback, a location handler, a listener, a keyboard state
 * and a tracker, plus a bit-flag word and an index. isActive and resolve both read the owner first
 * and give a fallback when it is missing. release disposes the owner and drops every reference
 * that release touches, so after it isActive is false and resolve returns ScopeResult.IGNORED.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeState {
    public ComposeCallback owner;

    public Location handler;

    public Function2 listener;

    public int flags;

    public int index;

    public KeyboardState keyboard;

    public NodeTracker tracker;

    public NodeState(ComposeCallback owner) {
        this.owner = owner;
    }

    public final boolean isActive() {
        // Both links must be set; a missing owner makes the node inactive even if the handler
        // still has a location.
        if (this.owner != null && this.handler != null) {
            return this.handler.hasLocation();

        }
        return false;
    }

    public final ScopeResult resolve(Object key) {
        ComposeCallback owner = this.owner;
        if (owner != null) {
            ScopeResult resolveScope = owner.resolveScope(this, key);
            if (resolveScope != null)
                return resolveScope;
        }
        // Reached when there is no owner or its resolveScope returned null.
        return ScopeResult.IGNORED;
    }

    public final void release() {
        ComposeCallback owner = this.owner;
        if (owner != null) {
            // The owner is marked disposed and its slots emptied before the link is dropped, so
            // code still holding the owner sees it as disposed.
            owner.disposed = true;
            owner.slots.clear();
        }
        this.owner = null;
        this.keyboard = null;
        this.tracker = null;
        this.listener = null;
    }

    public final void setFlag(boolean popup) {
        // Only bit 5 (value 32) changes; -33 is its complement. Example: flags 1 with popup true
        // becomes 33, and 33 with popup false becomes 1.
        this.flags = popup ? (this.flags | 0b00100000) : (this.flags & -33);
    }

    public final void setListener(Function2 listener) {
        this.listener = listener;
    }
}
