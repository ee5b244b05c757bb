package unnamed;

/** A model's row in the model list: the provider (config) it runs on and the model. */
public class ModelItem implements KeyedItem {
    public final ConfigHolder2 config;
    public final ModelInfo model;

    public ModelItem(ConfigHolder2 config, ModelInfo model) {
        this.config = config;
        this.model = model;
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
