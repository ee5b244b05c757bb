package unnamed;

/**
 * Observed state reads, by callback: f lists the ox2 entries, g is the lock, c is set while their
 * changed scopes are sent; c() takes the pending changes and tells whether there were any.
 */
public abstract class px2 {
    public final Object g = new Object();
    public boolean c;
    public final ObjectVector f = new ObjectVector(new Object[16]);

    public abstract boolean c();
}
