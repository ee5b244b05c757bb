package unnamed;

/**
 * Gives the view model of a class from a store: the one kept under the key when it is of that
 * class, else a new one from the factory, which then replaces it in the store.
 */
public final class ModelProvider {
    public final ModelStore store;
    public final ModelFactory factory;
    public final CreationExtras extras;

    public ModelProvider(ModelStore store, ModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public final Object getOrCreate(ClassReference modelClass, String key) {
        ViewModel existing = store.get(key);
        if (modelClass.jClass.isInstance(existing)) {
            return existing;
        }
        ViewModel model = factory.create(modelClass, new CopiedArgMap(extras));
        store.put(key, model);
        return model;
    }
}
