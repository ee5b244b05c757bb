package unnamed;

/** {"t":"session.removed","id":...}: a session is gone. */
public final class SessionRemovedEvent implements AgentMessage {
    public final String id;

    public SessionRemovedEvent(String id) {
        this.id = id;
    }
}
