package unnamed;

/**
 * SessionEvent that only carries the AutomationChange it was given.
 */
public final class WrapperHolder implements SessionEvent {
    public final AutomationChange sink;

    public WrapperHolder(AutomationChange sink) {
        this.sink = sink;
    }
}
