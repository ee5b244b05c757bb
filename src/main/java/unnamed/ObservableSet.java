package unnamed;

/**
 * The text toolbar's read observer (TextActionModeCallback.lazyMenu): changes it sees are run through its executor
 * (MenuAction kind 0); handle is its open registration, and clear forgets what it observed.
 */
public final class ObservableSet {
    public final Mapper2 executor;
    public MenuHandle handle;
    /** The scope whose reads are recorded now (TaskNode kind 11), guarded by lock. */
    public final Object lock = new Object();
    public ObservedScope current;

    public ObservableSet(Mapper2 executor) {
        this.executor = executor;
    }

    public final void clear() {
        this.handle = null;
    }
}
