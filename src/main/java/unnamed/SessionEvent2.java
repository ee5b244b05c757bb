package unnamed;

/** {"t":"session","session":{...}}: a session was created or changed. */
public final class SessionEvent2 implements AgentMessage {
    public final WSession session;

    public SessionEvent2(WSession session) {
        this.session = session;
    }
}
