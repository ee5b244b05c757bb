package unnamed;

/**
 * A list row's holder of its labelled item; picking the row hands the item's text on (SessionInfo2 kind 9). Its queue
 * holds the tasks queued on it (ActionRunnable kind 1). The carried lazy list's item content factory is an ItemHolder too
 * (LambdaWrapper 22 and measureLazyList): its item provider (read through keyProvider, a KeyList) and the saveable state
 * holder each item's content is kept under (OwnerScope's keyListProvider is keyProvider).
 */
public final class ItemHolder extends OwnerScope {
    public final LabelBase item;
    public final java.util.ArrayDeque<ItemTask> queue = new java.util.ArrayDeque<>();
    public final PropertyRef keyProvider;
    public final Listener3 content;

    public ItemHolder(LabelBase item) {
        this(item, null, null);
    }

    public ItemHolder(LabelBase item, PropertyRef keyProvider, Listener3 content) {
        super(keyProvider);
        this.item = item;
        this.keyProvider = keyProvider;
        this.content = content;
    }

    /** The item's content: LambdaWrapper 22 over this factory and the item. */
    @Override
    public ContentLambda9 contentFor(int index, Object key, Object contentType) {
        return new LambdaWrapper(22, this, new IndexedEntry(null, index, key, null));
    }
}
