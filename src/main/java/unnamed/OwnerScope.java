package unnamed;

/**
 * The carried lazy list's item content factory as its measure scope (DelegatingDensity) reads it: the provider of the
 * list's items (a KeyList), read anew on each measure, and the content of an item. ItemHolder is one.
 */
public abstract class OwnerScope {
    public final PropertyRef keyListProvider;

    protected OwnerScope(PropertyRef keyListProvider) {
        this.keyListProvider = keyListProvider;
    }

    /** The content of the item at index under its key and content type. */
    public abstract ContentLambda9 contentFor(int index, Object key, Object contentType);
}
