package unnamed;

/**
 * A session's terminal as the session header reads it (SessionListItem): how many terminals are attached to it, on the
 * computer and on phones together. TermInfo is the one the snapshot builds.
 */
public abstract class TerminalInfo {
    public final int activityCount;

    protected TerminalInfo(int activityCount) {
        this.activityCount = activityCount;
    }
}
