package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound method reference, as NotificationPermissionContent remembers one (BoundMethodRef). */
public abstract class CallableRef extends FunctionReferenceImpl {
    public CallableRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
