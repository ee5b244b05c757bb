package unnamed;

/** A copy of a j8's four values, kept by the node that read them. */
public final class i8 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public i8(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
