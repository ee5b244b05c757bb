package unnamed;

import java.util.LinkedHashMap;

// Extras that start with a copy of all entries of the given extras.
public final class CopiedArgMap extends CreationExtras {

    public CopiedArgMap(CreationExtras extras) {
        super();
        extras.getClass();
        LinkedHashMap map = extras.map;
        map.getClass();
        // The entries are copied once, so later changes to the given extras do not show up here.
        this.map.putAll(map);
    }
}
