package unnamed;

/** A saved-state registry as RestorableClassesProvider registers with it: the provider's Bundle is saved under key. */
public interface PreferenceBuilder {
    void register(String key, Provider2 provider);
}
