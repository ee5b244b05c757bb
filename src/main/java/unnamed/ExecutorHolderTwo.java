package unnamed;

/** Holds a handle that RunnableDispatcher kind 12 lets go of, whatever the release throws. */
public final class ExecutorHolderTwo {
    public Releasable executor;
}
