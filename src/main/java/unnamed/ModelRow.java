package unnamed;

import java.util.List;

/** A model's row under the name the model picker builds it by: its provider and the provider's whole model list. */
public final class ModelRow extends ModelItem {
    public final ConfigHolder2 provider;
    public final List models;

    public ModelRow(ConfigHolder2 provider, ModelInfo model, List models) {
        super(provider, model, models);
        this.provider = provider;
        this.models = models;
    }
}
