package unnamed;

import org.json.JSONObject;

/** {"t":"snapshot",...}: the computer's whole state, as GET /v1/snapshot gives it, with its read-aloud settings in speech. */
public final class SnapshotEvent implements AgentMessage {
    public final Snapshot state;
    public final JSONObject speech;

    public SnapshotEvent(Snapshot state, JSONObject speech) {
        this.state = state;
        this.speech = speech;
    }
}
