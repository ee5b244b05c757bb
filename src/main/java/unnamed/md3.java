package unnamed;

/** A typeface resolved at once (LambdaDispatcher kind 24): the typeface, and whether it may be cached. */
public final class md3 {
    public final Object value;
    public final boolean cacheable;

    public md3(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
