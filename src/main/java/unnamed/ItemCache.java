package unnamed;

import java.util.HashMap;

/**
 * The items built for each event id, with the event they were built from; kept for one project directory and activity
 * (TimelineBuilder). The carried lazy list's caches of an item's measurables and placeables by index (LazyMeasureConfig,
 * DelegatingDensity) are ItemCaches too, used as the map they are (SharedFactory's maps are ones).
 */
public class ItemCache extends EntryMap {
    public String projectDir;
    public boolean active;
    public final HashMap<Object, Object> entries = new HashMap<>();

    public ItemCache() {
    }

    public ItemCache(int initialCapacity) {
        super(initialCapacity);
    }
}
