/*
 * A node attached to a job that also reports itself as a visible viewport with no bounds. The job
 * field must be set before dispose, toString or getParent are called, because getJob fails through
 * Equality.throwUninitialized while it is null. dispose removes this node from that job, and
 * subclasses supply isRunning and onFailure.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobSupport;

/* Node attached to a job; disposing it removes it from that job. */
public abstract class AbstractCoroutine extends JobSupport implements DisposableHandle, ViewportState {
    public Job job;

    @Override
    public final void dispose() {
        getJob().removeNode(this);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + AgentComposables.identityHexString(this) + "[job@" + AgentComposables.identityHexString(getJob()) + "]";
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final UnboundedSize getBounds() {
        return null;
    }

    public final Job getJob() {
        Job job = this.job;
        if (job != null) {
            return job;
        }
        Equality.throwUninitialized("job");
        // If throwUninitialized returns, throw null raises NullPointerException, so getJob never
        // returns null.
        throw null;
    }

    public ComputeJob getParent() {
        return getJob();
    }

    public abstract boolean isRunning();

    public abstract void onFailure(Throwable th);
}
