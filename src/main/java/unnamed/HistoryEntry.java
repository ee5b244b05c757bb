package unnamed;

/** One remembered text of RecentHistory: its topic, the text and when it was added. */
public final class HistoryEntry extends TimestampedEntry {
    public final String topic;
    public final String text;
    public final long createdAt;

    public HistoryEntry(String topic, String text, long createdAt) {
        super(createdAt);
        this.topic = topic;
        this.text = text;
        this.createdAt = createdAt;
    }
}
