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
}
