package unnamed;

/** Four values a composition local provides (s22.a). */
public class j8 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public j8(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
