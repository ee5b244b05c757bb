package unnamed;

import android.content.Context;

/**
 * Runs one cleanup step selected by kind. target, key and holder are cast to different types for
 * each kind, so a creator must pass them in the layout its kind expects, or a ClassCastException
 * follows.
 */
public final class CleanupTask implements CleanupAction {
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object holder;

    public CleanupTask(Object target, Object key, Object holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final void execute() {
        int kind = this.kind;
        final Object holder = this.holder;
        final Object key = this.key;
        final Object target = this.target;
        switch (kind) {
            case 3:
                Context context = (Context) target;
                // The receiver and the content observer are both removed from the same context.
                context.unregisterReceiver((StateUpdateReceiver) key);
                context.getContentResolver().unregisterContentObserver((android.database.ContentObserver) holder);
                return;
            default:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleStateListener) key);
                PendingRequest pendingRequest = (PendingRequest) holder;
                // The timer is cancelled only while the request is still active. The request is
                // cleared in every case, and a missing job ends cleanup there.
                if (pendingRequest.isActive()) {
                    CancellableTimer timer = pendingRequest.timer();
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                pendingRequest.clear();
                WorkerProcess workerProcess = pendingRequest.job;
                if (workerProcess == null) {
                    return;
                }
                workerProcess.cancel(null);
                return;
        }
    }
}
