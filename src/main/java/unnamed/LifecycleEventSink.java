package unnamed;

/** What a lifecycle event is handed to (RunnableDispatcher kind 13): the build's Lifecycle moves its state by it. */
public interface LifecycleEventSink {
    void handleEvent(LifecycleEvent event);
}
