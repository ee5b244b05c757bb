package unnamed;

import java.util.List;

/** Runs the automation on GitHub events of the repository at repoPath, polled every interval minutes. */
public final class GithubSource implements ComposeDefaults {
    public final String repoPath;
    public final List<String> events;
    public final int interval;

    public GithubSource(String repoPath, List<String> events, int interval) {
        this.repoPath = repoPath;
        this.events = events;
        this.interval = interval;
    }

    /** A copy with some fields replaced; a set bit of mask keeps that field (1 repoPath, 2 events, 4 interval). */
    public static GithubSource copy(GithubSource source, String repoPath, List<String> events, Integer interval, int mask) {
        return new GithubSource((mask & 1) != 0 ? source.repoPath : repoPath, (mask & 2) != 0 ? source.events : events,
                (mask & 4) != 0 ? source.interval : interval);
    }
}
