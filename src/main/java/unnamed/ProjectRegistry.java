package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Text waiting to be put into a project's prompt, by key (MultiTaskContinuation case 14 takes it out once). */
public final class ProjectRegistry {
    public static final Map pendingByKey = new ConcurrentHashMap();

    private ProjectRegistry() {
    }
}
