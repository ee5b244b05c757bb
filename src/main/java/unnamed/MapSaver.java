package unnamed;

/**
 * The saved-state registry owner's composition local (SavedMapHolder provides each entry, a SavedStateOwner, as the
 * owner of the content under it). Nothing provides one by default: a reader then gets null.
 */
public final class MapSaver {
    public static final NullableStateFactory registryLocal = new NullableStateFactory(() -> null);

    private MapSaver() {
    }
}
