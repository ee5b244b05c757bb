package unnamed;

import java.util.Objects;

/**
 * The automation that started a session (Session.automation, from the snapshot's "automation"
 * object): its id, its name as the session's tab shows it, and the run, which may be null.
 */
public final class TabMeta extends SessionNotice {
    public final String automationId;
    public final String title;
    public final String runId;

    public TabMeta(String automationId, String title, String runId) {
        super(title);
        this.automationId = automationId;
        this.title = title;
        this.runId = runId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TabMeta)) {
            return false;
        }
        TabMeta meta = (TabMeta) other;
        return automationId.equals(meta.automationId) && title.equals(meta.title) && Objects.equals(runId, meta.runId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(automationId, title, runId);
    }
}
