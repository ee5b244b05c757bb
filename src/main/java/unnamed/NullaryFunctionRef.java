/*
 * Wraps a bound no-argument MainViewModel method as a callback. invoke casts the bound receiver
 * and picks the view-model method to call by the reference's name.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A view model's method of no argument as a callback (PairingScreen's clearPairing, closePairFlow, dismissToast, dismissNotice). */
public final class NullaryFunctionRef extends FunctionReferenceImpl implements PairingScreen.ActionCallback {
    public NullaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        MainViewModel painter = (MainViewModel) getBoundReceiver();
        // Any name other than the three listed, including dismissNotice, falls through to
        // dismissNotice.
        switch (getName()) {
            case "clearPairing":
                painter.clearPairing();
                break;
            case "closePairFlow":
                painter.closePairFlow();
                break;
            case "dismissToast":
                painter.dismissToast();
                break;
            default:
                painter.dismissNotice();
                break;
        }
        // Returns the unit singleton whichever method ran.
        return UnitSingleton.INSTANCE;
    }
}
