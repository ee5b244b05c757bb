package unnamed;

/** A packed position and its direction under a short name (ActionHandler4 kind 22): a the position, b whether it is reversed. */
public abstract class ag0 {
    public long a;
    public boolean b;
}
