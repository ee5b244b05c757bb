package unnamed;

/** A cache's entries under a short name (LambdaDispatcher kind 24, Continuation2 kind 15): a reads a key, b puts one, c removes one. */
public abstract class un1 {
    public abstract Object a(Object key);

    public abstract void b(Object key, Object value);

    public abstract Object c(Object key);
}
