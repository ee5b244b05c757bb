package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rewound sessions' frames as DispatchLambda2 kind 6 registers them: each frame's info and its entries (a
 * FrameEntry per item) by the session's id; counter gives each entry its id, increasing across sessions.
 */
public final class SessionRegistry {
    public static final ProjectCache<List> entries = new ProjectCache<>();
    public static final Map<String, Object> infos = new HashMap<>();
    public static long counter;

    private SessionRegistry() {
    }

    public static void register(String id, Object info) {
        infos.put(id, info);
        entries.put(id, new java.util.ArrayList());
    }

    /** The entries registered for the session of this id (none before it is registered). */
    public static List get(String id) {
        List list = entries.get(id);
        return list != null ? list : java.util.Collections.emptyList();
    }
}
