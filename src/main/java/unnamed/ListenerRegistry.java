/*
 * Holds a copy-on-write listener set and a volatile two-argument callback.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public volatile kotlin.jvm.functions.Function2 callback;
}
