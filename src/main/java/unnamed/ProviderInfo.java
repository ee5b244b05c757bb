package unnamed;

/**
 * A provider as the automations list's suggestions read it (ConfigHolder2 is one): enabled while it is built in, so
 * that with built-in providers alone switching provider needs another one.
 */
public abstract class ProviderInfo extends Provider {
    public final boolean enabled;

    protected ProviderInfo(String id, String displayName, boolean selected, boolean enabled) {
        super(id, displayName, selected);
        this.enabled = enabled;
    }
}
