/*
 * Runs one of two callbacks on a CancelableCallback when invoked: kind 0 calls onComplete and any
 * other kind calls onCancel. Both return Unit.
 */
package unnamed;

public final class CallbackAction implements Provider2 {

    /**
     * Only 0 is special; every nonzero value, negatives included, means cancel.
     */
    public final int kind;

    public final CancelableCallback callbacks;

    public CallbackAction(CancelableCallback cancelableCallback, int kind) {
        this.kind = kind;
        this.callbacks = cancelableCallback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        CancelableCallback cancelableCallback = this.callbacks;
        switch (kind) {
            case 0:
                cancelableCallback.onComplete();
                return unitSingleton;
            default:
                cancelableCallback.onCancel();
                return unitSingleton;
        }
    }
}
