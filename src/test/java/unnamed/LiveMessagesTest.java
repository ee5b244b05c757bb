package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The computer's live messages that the stand-in does not send (AgentSessionRepository.parseMessage): each block reads
 * as the snapshot reads it, and one that tells nothing gives no message or an unknown state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveMessagesTest {
    private static AgentMessage parse(String json) throws Exception {
        return AgentSessionRepository.parseMessage(null, new JSONObject(json));
    }

    @Test
    public void blocksReadAsTheSnapshotReadsThem() throws Exception {
        SttState stt = ((SttEvent) parse("{\"t\":\"stt\",\"stt\":{\"provider\":\"soniox\",\"ready\":true}}")).state;
        assertEquals("soniox", stt.provider);
        assertNull(((SttEvent) parse("{\"t\":\"stt\"}")).state);
        // A LAN address without the computer's certificate fingerprint is none.
        assertNull(((LanEvent) parse("{\"t\":\"lan\",\"lan\":{\"port\":47323,\"addresses\":[\"192.168.1.5\"]}}")).host);
        WorkflowSnapshot workflow = ((WorkflowEvent) parse("{\"t\":\"workflow\",\"workflow\":{\"id\":\"wf1\",\"sessionId\":\"s1\"}}")).workflow;
        assertEquals("s1", workflow.sessionId);
        assertEquals("running", workflow.status);
        assertNull(parse("{\"t\":\"workflow\",\"workflow\":{\"id\":\" \"}}"));
        assertNull(((MicEvent) parse("{\"t\":\"mic\"}")).enabled);
        assertNull(parse("{\"t\":\"codex\"}"));
    }
}
