package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** The shared empty map (Kotlin's own), as a layout's alignment lines where it has none. */
public final class EmptyMapValue {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMapValue() {
    }
}
