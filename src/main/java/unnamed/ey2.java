package unnamed;

/** A span style under its short name (Continuation2 kind 4): c merges another over it. */
public abstract class ey2 {
    public abstract ey2 c(ey2 other);
}
