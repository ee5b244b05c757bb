package unnamed;

/** The row that says a provider's model list is partial (its selection carries a note). */
public final class PartialProviderKey implements KeyedItem {
    public final ConfigHolder2 config;

    public PartialProviderKey(ConfigHolder2 config) {
        this.config = config;
    }

    @Override
    public String getKey() {
        return "partial:" + config.id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PartialProviderKey && ((PartialProviderKey) other).config.equals(config);
    }

    @Override
    public int hashCode() {
        return config.hashCode();
    }
}
