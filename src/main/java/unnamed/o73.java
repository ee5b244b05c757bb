package unnamed;

/** A link's styles under a short name (Continuation2 kind 4): a the base, b focused, c hovered, d pressed. */
public abstract class o73 {
    public ey2 a;
    public ey2 b;
    public ey2 c;
    public ey2 d;
}
