package unnamed;

/** Analytics (a bound reference to one fixed action, chosen by classId) under the name NodeInvalidator builds it by. */
public final class BoundFunctionRef extends Analytics {
    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int classId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, classId);
    }
}
