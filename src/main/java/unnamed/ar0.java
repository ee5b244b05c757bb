package unnamed;

/** A font resolver under its short name (LambdaDispatcher kind 24): a its loader, d its cache and scope, e the platform resolver, f the fallback. */
public abstract class ar0 {
    public o8 a;
    public fr0 d;
    public Object e;
    public hp0 f;
}
