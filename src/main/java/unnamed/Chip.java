package unnamed;

/** A model provider's card on the home list (ProviderListContent keys it by its provider's id; ActionDispatcher2 draws it). */
public final class Chip implements CardModel {
    public final ConfigHolder2 provider;

    public Chip(ConfigHolder2 provider) {
        this.provider = provider;
    }

    @Override
    public ConfigHolder2 getProvider() {
        return provider;
    }
}
