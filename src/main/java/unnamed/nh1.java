package unnamed;

/** A link in a text under its short name (Continuation2 4): a() gives its styles, null when it has none. */
public abstract class nh1 {
    public abstract o73 a();
}
