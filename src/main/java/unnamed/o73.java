package unnamed;

/** A link's styles under their short name (Continuation2 4, as LinkStyles): a plain, b focused, c hovered, d pressed. */
public final class o73 {
    public final ey2 a;
    public final ey2 b;
    public final ey2 c;
    public final ey2 d;

    public o73(ey2 a, ey2 b, ey2 c, ey2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
