package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The playback reports of spoken replies, as the phone tells the computer over the live socket:
 * {"t":"speech.status","id":play id,"state":"started"|"playing"|"ended"|"stopped"|"failed","pos":ms,
 * "level":the sound level 0..1, "reason":why it stopped or failed (only when there is one)}.
 */
public final class StatusFactory {
    /** The read-aloud card's speed presets (AgentSectionContent kind 2), within the rates the snapshot allows (0.5 to 2). */
    public static final List speeds = Arrays.asList(0.75F, 1.0F, 1.25F, 1.5F, 2.0F);

    private StatusFactory() {
    }

    public static String create(String playId, PlaybackStatus status, long positionMs, float level, String reason) {
        try {
            JSONObject message = new JSONObject().put("t", "speech.status").put("id", playId)
                    .put("state", status.name().toLowerCase(Locale.ROOT)).put("pos", positionMs).put("level", (double) level);
            if (reason != null) {
                message.put("reason", reason);
            }
            return message.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
