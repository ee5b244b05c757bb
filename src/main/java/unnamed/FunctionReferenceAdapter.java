package unnamed;

/** MainViewModel's name for FunctionReference (its showToast reference, kinds 14 and 15). */
public final class FunctionReferenceAdapter extends FunctionReference {
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, kind);
    }
}
