package unnamed;

/** A typeface cache entry (LambdaDispatcher kind 24): a the typeface, or null for a font that did not load. */
public final class yh {
    public final Object a;

    public yh(Object typeface) {
        this.a = typeface;
    }
}
