package unnamed;

/** An entry of the text toolbar's overflow menu (FilterChain.targets): its key, label, order and what a pick runs. */
public final class ShareTargetEntry {
    public final IndexHolder key;
    public final String label;
    public final int order;
    public final Mapper2 onClick;

    public ShareTargetEntry(IndexHolder key, String label, int order, Mapper2 onClick) {
        this.key = key;
        this.label = label;
        this.order = order;
        this.onClick = onClick;
    }
}
