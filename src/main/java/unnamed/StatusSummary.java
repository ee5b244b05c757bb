package unnamed;

/** What a list of sessions does, as the session orbit tells it: the most pressing state, how many are in it, and since when. */
public final class StatusSummary {
    public final ActivityState kind;
    public final int count;
    public final long since;

    public StatusSummary(ActivityState kind, int count, long since) {
        this.kind = kind;
        this.count = count;
        this.since = since;
    }
}
