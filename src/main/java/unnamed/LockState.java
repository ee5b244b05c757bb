package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A lock as ComposeLambda kind 11 releases it when a waiter's job is cancelled: held while it has an
 * owner (OWNER updates it).
 */
public class LockState {
    public static final AtomicReferenceFieldUpdater<LockState, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(LockState.class, Object.class, "owner");

    volatile Object owner;

    /** Releases the lock held by owner (null: by anyone). */
    public void unlock(Object owner) {
        if (owner == null) {
            this.owner = null;
        } else {
            OWNER.compareAndSet(this, owner, null);
        }
    }
}
