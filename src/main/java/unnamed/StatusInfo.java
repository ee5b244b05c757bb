package unnamed;

/** An agent's status as the ring HUD shows it: its id, the state (NeedsYou, Working, Resting), how many sessions are in it and since when (ms). */
public final class StatusInfo {
    public final String id;
    public final AgentStatus2 status;
    public final int count;
    public final long sinceMs;

    public StatusInfo(String id, AgentStatus2 status, int count, long sinceMs) {
        this.id = id;
        this.status = status;
        this.count = count;
        this.sinceMs = sinceMs;
    }
}
