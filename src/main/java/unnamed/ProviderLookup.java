package unnamed;

/**
 * What SkyScene's default kind asks the providers the repository lists, by kind: 4 whether the provider of that id is
 * paid; 3 the id of the provider whose models name that model (null when none does).
 */
public final class ProviderLookup implements Mapper2 {
    public final ServiceRepository repository;
    public final int kind;

    public ProviderLookup(ServiceRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        for (Object item : this.repository.providers()) {
            ConfigHolder2 provider = (ConfigHolder2) item;
            if (this.kind == 4) {
                if (provider.id.equals(value)) {
                    return provider.paid;
                }
            } else {
                ProviderModels models = provider.models;
                if (value != null && (value.equals(models.defaultModel) || value.equals(models.opusModel)
                        || value.equals(models.sonnetModel) || value.equals(models.haikuModel))) {
                    return provider.id;
                }
            }
        }
        return this.kind == 4 ? Boolean.FALSE : null;
    }
}
