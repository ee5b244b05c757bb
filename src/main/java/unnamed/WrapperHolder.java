package unnamed;

/**
 * AgentMessage that only carries the AutomationChange it was given.
 */
public final class WrapperHolder implements AgentMessage {
    public final AutomationChange sink;

    public WrapperHolder(AutomationChange sink) {
        this.sink = sink;
    }
}
