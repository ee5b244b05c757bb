package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's empty map under the holder name some layouts and stores give it. */
public abstract class EmptyMaps {
    public static final Map EMPTY = MapsKt.emptyMap();
}
