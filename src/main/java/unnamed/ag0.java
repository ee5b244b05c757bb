package unnamed;

/** A drag's delta as a scroll takes it (ActionHandler4 kind 22): a the packed offset, b true when it runs reversed. */
public final class ag0 {
    public final long a;
    public final boolean b;

    public ag0(long a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
