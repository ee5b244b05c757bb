package unnamed;

/** A holder of link style flags under a short name (Continuation2 kind 4): b, the flags. */
public abstract class ph1 {
    public h42 b;
}
