package unnamed;

/**
 * A provider as the automations list's suggestions read it (ConfigHolder2 is one): enabled while it is built in, so
 * that with built-in providers alone switching provider needs another one.
 */
public abstract class ProviderInfo {
    public final boolean enabled;

    protected ProviderInfo(boolean enabled) {
        this.enabled = enabled;
    }
}
