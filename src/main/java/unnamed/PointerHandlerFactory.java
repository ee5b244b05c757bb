package unnamed;

/**
 * A pointer handler by kind: kind 1 runs a drag (a press, then moves) through a CancelableCallback
 * (HypernovaUtils.runSuspendedSetup; a selection handle's SelectionHandler).
 */
public final class PointerHandlerFactory extends PointerInputHandler {
    public final Object target;
    public final int kind;

    public PointerHandlerFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(ScopedLayout scope, SuspendContinuation continuation) {
        return HypernovaUtils.runSuspendedSetup(scope, (CancelableCallback) this.target, continuation);
    }
}
