package unnamed;

/** An entry that knows when it was made (HistoryEntry is one), as RecentHistory's pruning (GradientDrawAction kind 8) reads it. */
public abstract class TimestampedEntry {
    public final long timestamp;

    protected TimestampedEntry(long timestamp) {
        this.timestamp = timestamp;
    }
}
