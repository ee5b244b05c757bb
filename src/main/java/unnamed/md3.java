package unnamed;

/** A resolved typeface (LambdaDispatcher kind 24): its value, and whether it is final (no font is still loading). */
public final class md3 {
    public final Object value;
    public final boolean cacheable;

    public md3(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
