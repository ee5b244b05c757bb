package unnamed;

/**
 * A saved-state registry as RestorableClassesProvider registers with it: the provider's Bundle is saved under key.
 * (RestorableClassesProvider names it PreferenceBuilder, which other files use for a Saver.)
 */
public interface SavedStateRegistry {
    void register(String key, Provider2 provider);
}
