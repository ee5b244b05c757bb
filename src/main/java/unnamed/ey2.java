package unnamed;

/**
 * A character style under its short name: a TextStyleSpec (style). As a link's styles hold it (Continuation2 4) it wraps
 * one, and c merges other over it; as the carried text paint reads it (SwitchContinuation 12) a its foreground, m its
 * decoration, n its shadow, o its draw style (null: the defaults). A TextStyleSpec is its own ey2.
 */
public class ey2 {
    public final TextStyleSpec style;
    public a73 a;
    public c63 m;
    public wt2 n;
    public j7 o;

    public ey2(TextStyleSpec style) {
        this.style = style;
        this.a = style.a;
        this.m = style.m;
        this.n = style.n;
        this.o = style.o;
    }

    /** A TextStyleSpec's own: its style is itself (its constructor sets the rest). */
    protected ey2() {
        this.style = (TextStyleSpec) this;
    }

    /** This style with other's set values winning (itself when other is null). */
    public ey2 c(ey2 other) {
        return other == null ? this : new ey2(this.style.merge(other.style));
    }
}
