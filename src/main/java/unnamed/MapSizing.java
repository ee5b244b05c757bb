package unnamed;

/** A hash map's starting capacity for a number of entries (Kotlin's mapCapacity), as the glasses language list sizes its map. */
public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
