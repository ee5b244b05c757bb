package unnamed;

/**
 * What SwitchContinuation's lifecycle effect returns (kind 1: owner, observer, ref): removes the lifecycle observer
 * from the owner and disposes what it kept. (Kind 2, the saved-state holder's, waits with SwitchContinuation kind 26.)
 */
public final class oc implements DisposeAction {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public oc(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        ((LifecycleOwner) first).getLifecycle().removeObserver((EventListener) second);
        kg1.release((ag2) third);
    }

}
