package unnamed;

/** A hash set's starting capacity for a number of entries (MapSizing's), as ModelMapper.filterRunsByScope sizes its set. */
public final class LifecycleController {
    private LifecycleController() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapSizing.capacityFor(expectedSize);
    }
}
