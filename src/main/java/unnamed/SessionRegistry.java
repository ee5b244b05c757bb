package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The session frames registered so far (DispatchLambda2 6): each frame's info, its entries, and the entry counter. */
public final class SessionRegistry {
    public static final ProjectCache entries = new ProjectCache();
    public static final Map infos = new ConcurrentHashMap();
    /** The id of the last entry made; each entry takes the next one. */
    public static long counter;

    private SessionRegistry() {
    }

    public static void register(String id, Object info) {
        if (info != null) {
            infos.put(id, info);
        }
    }

    /** The entries registered for the frame id, none when there are none. */
    public static List get(String id) {
        List list = entries.get(id);
        return list != null ? list : Collections.emptyList();
    }
}
