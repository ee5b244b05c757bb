package unnamed;

/** What a queued reset starts again unless it is paused (RunnableDispatcher kind 8; AudioCommunicationController is one). */
public abstract class ExecutorHolder {
    public boolean paused;

    public abstract void start();
}
