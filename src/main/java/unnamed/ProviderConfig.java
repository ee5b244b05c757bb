package unnamed;

/** A voice provider's settings as the key form holds them: the key typed in (DispatchTask 3 saves it for its provider). */
public final class ProviderConfig {
    public final String key;

    public ProviderConfig(String key) {
        this.key = key;
    }
}
