package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * NodeStateHandler's label 5 body (invokeSuspend), moved out unchanged (the move rule; data session, Dec 15): its only
 * builder is HypernovaUtils.runSuspendedSetup, which nothing calls, and it launches two ScopedLayoutBlock frames, a
 * class that exists nowhere. In NodeStateHandler.invokeSuspend the number falls to the switch's default. It waits here.
 */
final class NodeStateHandlerPart2 {
    public int label;
    public Object receiver;
    public Object first;
    public Object second;

    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
                case 5: {
                    AppHelpers.throwIfFailed(obj);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    ScopedLayout scopedLayout = (ScopedLayout) this.first;
                    CancelableCallback cancelableCallback = (CancelableCallback) this.second;
                    // Two child jobs are started, and only the second one's Job is returned to the
                    // caller.
                    AudioDispatcher.launch(coroutineScope2, null, new ScopedLayoutBlock(scopedLayout, cancelableCallback, null, 1), 1);
                    return AudioDispatcher.launch(coroutineScope2, null, new ScopedLayoutBlock(scopedLayout, cancelableCallback, null, 2), 1);
                }
        }
        return null;
    }
}
