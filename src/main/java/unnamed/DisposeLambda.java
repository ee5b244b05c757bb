package unnamed;

/**
 * What MultiStepHandler's kind 7 gives back (kind 3): when the effect leaves, the page's observer leaves the lifecycle
 * it was added to.
 */
public final class DisposeLambda implements DisposeAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        ((Lifecycle) this.first).removeObserver((EventListener) this.second);
    }
}
