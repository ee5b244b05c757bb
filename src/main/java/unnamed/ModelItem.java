package unnamed;

import java.util.List;

/** A model's row in the model list: the provider (config) it runs on and the model. */
public class ModelItem implements KeyedItem {
    public final ConfigHolder2 config;
    public final ModelInfo model;
    /** The provider's whole model list, which the row reads for what a model without an id runs on. */
    public final List children;

    public ModelItem(ConfigHolder2 config, ModelInfo model, List children) {
        this.config = config;
        this.model = model;
        this.children = children;
    }

    @Override
    public String getKey() {
        return "model:" + config.id + ":" + model.id + ":" + model.name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelItem && ((ModelItem) other).config.equals(config) && ((ModelItem) other).model.equals(model);
    }

    @Override
    public int hashCode() {
        return config.hashCode() * 31 + model.hashCode();
    }
}
