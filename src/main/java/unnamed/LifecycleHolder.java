package unnamed;

/**
 * The app process's lifecycle over its activities (RunnableDispatcher kind 13 sends its delayed pause and stop): how
 * many are started and resumed, whether the pause and the stop were sent, and the lifecycle they are sent to.
 */
public final class LifecycleHolder {
    public final LifecycleEventSink lifecycle;
    public int started;
    public int resumed;
    public boolean pausedFlag = true;
    public boolean stoppedFlag = true;

    public LifecycleHolder(LifecycleEventSink lifecycle) {
        this.lifecycle = lifecycle;
    }
}
