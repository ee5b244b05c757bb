package unnamed;

/** A source of a story (MonthStats): its text (a link says it) and the address it opens. */
public final class StoryEntry {
    public final String text;
    public final String url;

    public StoryEntry(String text, String url) {
        this.text = text;
        this.url = url;
    }
}
