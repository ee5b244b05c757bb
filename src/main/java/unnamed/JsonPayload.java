/*
 * Wraps one JSONObject so it serves as both a SourceWrapper and an AgentMessage.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload implements SourceWrapper, AgentMessage {
    public final JSONObject json;

    public JsonPayload(JSONObject json) {
        this.json = json;
    }
}
