package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The text toolbar's read observer (TextActionModeCallback.lazyMenu): changes it sees are run through its executor
 * (MenuAction kind 0, its handler); handle is its open registration, and clear forgets what it observed. As a px2 it
 * is the apply observer TaggedLambda kind 2: ref gathers the applied sets (null, one Set or a List of them) until c()
 * takes them, and with listeners (entries in f) it posts their notification (DispatchCallable kind 14) to handler.
 */
public final class ObservableSet extends px2 {
    public final MenuAction handler;
    public final AtomicReference ref = new AtomicReference();
    public MenuHandle handle;
    /** The scope whose reads are recorded now (TaskNode kind 11), guarded by lock. */
    public final Object lock = new Object();
    public ObservedScope current;

    public ObservableSet(MenuAction handler) {
        this.handler = handler;
    }

    public final boolean hasListeners() {
        return f.size > 0;
    }

    @Override
    public final boolean c() {
        return ref.getAndSet(null) != null;
    }

    public final void clear() {
        this.handle = null;
    }
}
