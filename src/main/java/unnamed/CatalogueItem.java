package unnamed;

/** A group's header row in a provider's models: its kind (OwnershipFilter) and how many models it holds. */
public class CatalogueItem implements KeyedItem {
    public final ConfigHolder2 config;
    public final ModelInfoKind kind;
    public final int count;

    public CatalogueItem(ConfigHolder2 config, OwnershipFilter kind, int count) {
        this.config = config;
        this.kind = kind;
        this.count = count;
    }

    @Override
    public String getKey() {
        return "group:" + config.id + ":" + kind.ordinal();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CatalogueItem && ((CatalogueItem) other).config.equals(config) && ((CatalogueItem) other).kind == kind
                && ((CatalogueItem) other).count == count;
    }

    @Override
    public int hashCode() {
        return (config.hashCode() * 31 + kind.ordinal()) * 31 + count;
    }
}
