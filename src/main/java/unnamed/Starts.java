package unnamed;

/** Starts a scope block (HypernovaUiUtils.withScope). */
public final class Starts {
    private Starts() {
    }

    /**
     * Runs block in a new coroutine scope in the coroutine's continuation, undispatched (kotlinx's coroutineScope):
     * the block's result once it and its children are done, or COROUTINE_SUSPENDED.
     */
    public static Object startUndispatched(ScopeCoroutine coroutine, Object receiver, Lambda2 block) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, coroutine.continuation);
    }
}
