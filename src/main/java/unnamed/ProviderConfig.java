package unnamed;

/**
 * A provider's settings: the key typed in the voice key form (DispatchTask 3 saves it for its provider), and a model
 * provider's id and whether it is hidden (ComposeLambda 3 and 13 read them; Provider, and so ConfigHolder2, is one).
 */
public class ProviderConfig {
    public final String key;
    public final String id;
    public final boolean hidden;

    public ProviderConfig(String key) {
        this(key, null, false);
    }

    protected ProviderConfig(String key, String id, boolean hidden) {
        this.key = key;
        this.id = id;
        this.hidden = hidden;
    }
}
