package unnamed;

/**
 * One remembered text of RecentHistory: its topic, the text and when it was added. A history row shows its title
 * (ComposeLambda4 14): a remembered text's own text, a run's name (RunEntry).
 */
public class HistoryEntry extends TimestampedEntry {
    public final String topic;
    public final String text;
    public final long createdAt;
    public final String title;

    public HistoryEntry(String topic, String text, long createdAt) {
        this(topic, text, text, createdAt);
    }

    protected HistoryEntry(String topic, String text, String title, long createdAt) {
        super(createdAt);
        this.topic = topic;
        this.text = text;
        this.title = title;
        this.createdAt = createdAt;
    }
}
