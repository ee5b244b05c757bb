package unnamed;

/** Holds the composition local of a configuration, null until a caller provides one (DefaultLocalProvider2 kind 28). */
public final class ConfigHolder {
    public static final DualModeProducer DEFAULT_CONFIG = new DualModeProducer(new DefaultLocalProvider2(28));

    /**
     * The HTTP client (an HttpClientConfig) that ActionDispatcher3 kind 22 derives its quick client from; nothing
     * builds that kind or sets this, so it stays unset.
     */
    public Object client;

    private ConfigHolder() {
    }
}
