package unnamed;

import java.util.LinkedHashMap;

// Extras that start with a copy of all entries of the given extras.
public final class CopiedArgMap extends ViewModelExtras {
    /** The entries, under the name createSavedStateHandle2 reads them by. */
    public final LinkedHashMap map = this.extras;

    public CopiedArgMap(ViewModelExtras extras) {
        super();
        extras.getClass();
        LinkedHashMap map = extras.extras;
        map.getClass();
        // The entries are copied once, so later changes to the given extras do not show up here.
        this.extras.putAll(map);
    }
}
