package unnamed;

/** The stats' longest session: its id, title and project, Claude's time in it and when it started. */
public final class LongestSession {
    public final String id;
    public final String title;
    public final String project;
    public final long claudeMs;
    public final long startedAt;

    public LongestSession(String id, String title, String project, long claudeMs, long startedAt) {
        this.id = id;
        this.title = title;
        this.project = project;
        this.claudeMs = claudeMs;
        this.startedAt = startedAt;
    }
}
