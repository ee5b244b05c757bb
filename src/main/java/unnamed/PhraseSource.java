package unnamed;

import android.content.res.Resources;

/**
 * The sky panel's spoken status of a group of sessions ("2 need you", "Updated 5m ago"), as SkyStatusUi.formatStatus
 * words it: a status, the number of sessions and the time since the last change. The ring HUD, the preset labels and
 * the typing bubble each keep one (kind 0, 1 and 2).
 */
public final class PhraseSource {
    public final Resources resources;
    public final int kind;

    public PhraseSource(Resources resources, int kind) {
        this.resources = resources;
        this.kind = kind;
    }

    public Object phraseFor(AgentStatus2 status, int count, long elapsedMs) {
        return SkyStatusUi.formatStatus(resources, status, count, elapsedMs);
    }

    /** phraseFor under the name the ring HUD calls. */
    public Object format(AgentStatus2 status, int count, long elapsedMs) {
        return phraseFor(status, count, elapsedMs);
    }
}
