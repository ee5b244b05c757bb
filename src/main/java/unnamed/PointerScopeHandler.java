package unnamed;

/**
 * A Java pointer handler over a PointerScope (DualPointerHandler): PointerInputHandler's invoke hands it the scope,
 * the PointerInputNode, as a PointerScope.
 */
public abstract class PointerScopeHandler extends PointerInputHandler {
    public abstract Object invoke(PointerScope scope, SuspendContinuation continuation);

    @Override
    public final Object invoke(ScopedLayout scope, SuspendContinuation continuation) {
        return invoke((PointerScope) scope, continuation);
    }
}
