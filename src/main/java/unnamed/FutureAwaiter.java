package unnamed;

import java.util.LinkedHashSet;

/** What waits on a result: the keys still waiting (pending; CleanupTask kind 0 drops one whose user left). */
public final class FutureAwaiter {
    public final LinkedHashSet<Object> pending = new LinkedHashSet<>();
}
