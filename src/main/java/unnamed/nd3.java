package unnamed;

/** A cached result under a short name (Continuation2 kind 15): c(), whether it is kept. */
public abstract class nd3 {
    public abstract boolean c();
}
