package unnamed;

import java.util.Map;

/**
 * Kinds of CleanupTask that nothing in the first commit constructs and whose missing names exist nowhere, moved out of
 * that file unchanged (lead decisions, Dec 15 12:03 and 17:18): 0 (an observed list and a future awaiter: ObservedList,
 * FutureAwaiter) and 1 (a lifecycle observer with a session pair in an object holder: ObjectHolder, SessionPair), and
 * 2 (the saveable-state holder's entry save, lead decision Dec 15 22:22: nothing constructs a SavedMapHolder). They
 * wait here; CleanupTask's switch sends those numbers to its default.
 */
public final class CleanupTask2 {
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object holder;

    public CleanupTask2(Object target, Object key, Object holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.holder = holder;
    }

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
                // The session is closed only if one was stored in the holder; an empty holder
                // needs no closing.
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
                    // An empty saved state removes the key instead of storing an empty map.
                    if (savedState.isEmpty()) {
                        map.remove(key);
                        return;
                    } else {
                        map.put(key, savedState);
                        return;
                    }
                }
                return;
        }
    }
}
