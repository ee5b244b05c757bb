package unnamed;

/**
 * A font family resolver under its short name (LambdaDispatcher kind 24): a its font loader, d the adapter of listed
 * families, e the platform's adapter, f the fallback typeface. FontResolverImpl is the one the build's text uses.
 */
public abstract class ar0 {
    public o8 a;
    public fr0 d;
    public Object e;
    public hp0 f;
}
