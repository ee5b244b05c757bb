package unnamed;

/** A cache with a lock under a short name (Continuation2 kind 15): g the lock, h the entries. */
public abstract class po2 {
    public Object g;
    public Object h;
}
