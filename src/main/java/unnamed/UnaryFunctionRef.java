/*
 * Turns a bound view-model method reference into a one-argument callback: map casts the bound
 * receiver to MainViewModel and picks the method to call by the reference's name.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A view model's method of one argument as a callback (PairingScreen's handleLink, pair, confirmControl). */
public final class UnaryFunctionRef extends FunctionReferenceImpl implements Mapper2 {
    public UnaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object map(Object value) {
        MainViewModel painter = (MainViewModel) getBoundReceiver();
        // Any name other than handleLink or pair reaches confirmControl, which takes a PairLink.
        switch (getName()) {
            case "handleLink":
                painter.handleLink((String) value);
                break;
            case "pair":
                painter.pair((PairLink) value);
                break;
            default:
                painter.confirmControl((PairLink) value);
                break;
        }
        // Callers get the Unit singleton, as a Kotlin function returning Unit gives.
        return UnitSingleton.INSTANCE;
    }
}
