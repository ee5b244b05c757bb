/*
 * Ties the Job in a coroutine context to a Lifecycle. The constructor cancels that Job at once if
 * the lifecycle is already DESTROYED. Once registered, onStateChanged unregisters itself and
 * cancels the Job when the state has reached DESTROYED.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;

public final class LifecycleJobObserver implements EventListener, CoroutineScope {
    public final CoroutineContext coroutineContext;
    public final Lifecycle lifecycle;

    public LifecycleJobObserver(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        // Fails with NullPointerException right away if the context is null.
        coroutineContext.getClass();
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        if (lifecycle.state == LifecycleState.DESTROYED) {
            Job job = coroutineContext.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        Lifecycle lifecycle = this.lifecycle;
        // Matches DESTROYED and any state ordered before it. The observer is removed before the
        // Job is cancelled.
        if (lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            Job.Key jobKey = Job.Key;
            Job job = this.coroutineContext.get(jobKey);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
