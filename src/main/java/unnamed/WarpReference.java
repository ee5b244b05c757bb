package unnamed;

/** BoundMethodReference (a repository's warp method of one float) as the sky panel's warp callback (UsageStatusComposable). */
public final class WarpReference extends BoundMethodReference {
    public WarpReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, kind);
    }
}
