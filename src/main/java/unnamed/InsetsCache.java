package unnamed;

import java.util.WeakHashMap;

/** InsetsHolder's holders by host view, under the names ComposeLambda and StatsScreenKt read. */
public final class InsetsCache {
    public static final WeakHashMap VIEWS = InsetsHolder.viewMap;
    public static final WeakHashMap views = VIEWS;

    private InsetsCache() {
    }
}
