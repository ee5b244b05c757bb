/*
 * Undoes one registration, chosen by kind, when execute runs. target, key and holder are cast to
 * the types that kind expects, so a mismatched construction fails with ClassCastException. Kinds 0
 * to 3 remove a list entry and its pending entry, remove a lifecycle observer and close its
 * session, update a saved-state entry, or unregister a receiver and content observer from a
 * context. Any other kind removes a lifecycle listener and tears down its pending request.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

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
            case 0:
                ((ObservedList) target).remove(key);
                FutureAwaiter futureAwaiter = (FutureAwaiter) holder;
                futureAwaiter.pending.remove(key);
                return;
            case 1:
                ((LifecycleOwner) target).getLifecycle().removeObserver((EventListener) key);
                ObjectHolder objectHolder = (ObjectHolder) holder;
                SessionPair sessionPair = (SessionPair) objectHolder.value;
                // The session is closed only if one was stored in the holder.
                if (sessionPair != null) {
                    sessionPair.close();
                }
                return;
            case 2:
                SavedMapHolder savedMapHolder = (SavedMapHolder) target;
                Object registered = savedMapHolder.registries.lookup(key);
                final SavedStateOwner savedStateOwner = (SavedStateOwner) holder;
                // Only the owner still registered under this key may update its saved entry
                if (registered == savedStateOwner) {
                    Map map = savedMapHolder.map;
                    Map savedState = savedStateOwner.saveState();
                    // An empty saved state deletes the key from the map instead of storing an
                    // empty map.
                    if (savedState.isEmpty()) {
                        map.remove(key);
                        return;
                    } else {
                        map.put(key, savedState);
                        return;
                    }
                }
                return;
            case 3:
                Context context = (Context) target;
                context.unregisterReceiver((StateUpdateReceiver) key);
                context.getContentResolver().unregisterContentObserver((android.database.ContentObserver) holder);
                return;
            default:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleStateListener) key);
                PendingRequest pendingRequest = (PendingRequest) holder;
                // The timer is cancelled only while the request is active; clear runs in every
                // case, and the job is cancelled afterwards when there is one.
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
