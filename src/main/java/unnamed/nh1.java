package unnamed;

/** A link of an annotated text under its short name (Continuation2 kind 4): a(), its styles. */
public abstract class nh1 {
    public abstract o73 a();
}
