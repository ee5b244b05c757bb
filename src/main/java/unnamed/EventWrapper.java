package unnamed;

/** {"t":"event","sessionId":...,"event":{...}}: a new or updated transcript entry of a session. */
public final class EventWrapper implements AgentMessage {
    public final String sessionId;
    public final ChatPart part;

    public EventWrapper(String sessionId, ChatPart part) {
        this.sessionId = sessionId;
        this.part = part;
    }
}
