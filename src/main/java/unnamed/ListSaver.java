package unnamed;

/** The saveable-state registry's composition local under the name SavedMapHolder provides an entry's registry by. */
public final class ListSaver {
    public static final NullableStateFactory registryLocal = RegistryKeys.REGISTRY;

    private ListSaver() {
    }
}
