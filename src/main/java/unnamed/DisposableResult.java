package unnamed;

/** What an effect gives back to be undone when it leaves (DispatchLambda2 2, kind 2: the embedded view leaves its container). */
public final class DisposableResult implements DisposeAction {
    public final int kind;
    public final Object target;

    public DisposableResult(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        EmbeddedView view = (EmbeddedView) target;
        view.container.removeView(view);
    }
}
