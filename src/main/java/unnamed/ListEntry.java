package unnamed;

/**
 * An entry of the list ItemListContent draws in a card (CloseUtil.SlideInTransition shows it). ActivityText.accountEntry
 * builds one with its key, kind and two texts, leaving the rest to their defaults (the last argument is the mask of them).
 */
public final class ListEntry {
    public final String key;
    public final EntryKind kind;
    public final Object detail;
    public final String title;
    public final String subtitle;
    public final Object extra;
    /** What lists of entries sort by (the key) and then by name (the title): SharedLambda variants 10, 11, 13, 14. */
    public final String sortKey;
    public final String name;

    public ListEntry(String key, EntryKind kind, Object detail, String title, String subtitle, Object extra, int defaults) {
        this.key = key;
        this.kind = kind;
        this.detail = detail;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = extra;
        this.sortKey = key;
        this.name = title;
    }
}
