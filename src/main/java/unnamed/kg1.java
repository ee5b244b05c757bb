package unnamed;

/**
 * A lifecycle observer that runs onEvent with the owner once the lifecycle reaches targetState and
 * keeps what it returns in ref; when the lifecycle falls below targetState again, a kept DisposeAction
 * is disposed and ref cleared.
 */
public final class kg1 implements EventListener {
    private final LifecycleState targetState;
    private final ag2 ref;
    private final vs0 onEvent;

    public kg1(LifecycleState targetState, ag2 ref, vs0 onEvent) {
        this.targetState = targetState;
        this.ref = ref;
        this.onEvent = onEvent;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        boolean reached = source.getLifecycle().state.compareTo(targetState) >= 0;
        if (reached && ref.f == null) {
            ref.f = onEvent.j(source);
        } else if (!reached && ref.f != null) {
            release(ref);
        }
    }

    /** Disposes what ref keeps, if it is a DisposeAction, and clears it. */
    static void release(ag2 ref) {
        Object kept = ref.f;
        ref.f = null;
        if (kept instanceof DisposeAction) {
            ((DisposeAction) kept).dispose();
        }
    }
}
