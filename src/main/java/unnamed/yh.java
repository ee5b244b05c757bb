package unnamed;

/** A font cache's entry (LambdaDispatcher kind 24): a, the typeface loaded, or null when loading gave none. */
public final class yh {
    public final Object a;

    public yh(Object a) {
        this.a = a;
    }
}
