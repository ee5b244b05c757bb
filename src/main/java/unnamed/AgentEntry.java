package unnamed;

/**
 * One agent as its card (AgentItemContent) shows it: its name, what it is doing, a one-line summary, a notice it
 * holds, the label of its detail row and the time (in TimeFormat.DEFAULT's unit) that the row tells.
 */
public final class AgentEntry {
    public final String name;
    public final ActivityState state;
    public final String summary;
    public final SessionNotice notice;
    public final String labelValue;
    public final long timeValue;

    public AgentEntry(String name, ActivityState state, String summary, SessionNotice notice, String labelValue, long timeValue) {
        this.name = name;
        this.state = state;
        this.summary = summary;
        this.notice = notice;
        this.labelValue = labelValue;
        this.timeValue = timeValue;
    }

    /** Live while the agent is working. */
    public boolean isLive() {
        return state == ActivityState.Working;
    }
}
