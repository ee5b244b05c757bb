package unnamed;

/** A character style under its short name (a link's styles, Continuation2 4): a TextStyleSpec; c merges other over it. */
public final class ey2 {
    public final TextStyleSpec style;

    public ey2(TextStyleSpec style) {
        this.style = style;
    }

    /** This style with other's set values winning (itself when other is null). */
    public ey2 c(ey2 other) {
        return other == null ? this : new ey2(this.style.merge(other.style));
    }
}
