package unnamed;

/** A project's share of the stats' range: its folder, wall time, tokens and sessions. */
public final class ProjectUsage {
    public final String project;
    public final String path;
    public final long wallMs;
    public final long tokens;
    public final int sessions;

    public ProjectUsage(String project, String path, long wallMs, long tokens, int sessions) {
        this.project = project;
        this.path = path;
        this.wallMs = wallMs;
        this.tokens = tokens;
        this.sessions = sessions;
    }
}
