package unnamed;

import java.util.List;

/** KeyRegistry's registration: the provider in its key's list in the tree, taken out again by removeSession(). */
public final class RegistryEntry implements BridgeLink {
    private final ListStore tree;
    private final String key;
    private final Provider2 provider;

    public RegistryEntry(ListStore tree, String key, Provider2 provider) {
        this.tree = tree;
        this.key = key;
        this.provider = provider;
    }

    @Override
    public void removeSession() {
        // A key whose list is left empty goes with it.
        List providers = (List) tree.remove(key);
        if (providers != null) {
            providers.remove(provider);
            if (!providers.isEmpty()) {
                tree.put(key, providers);
            }
        }
    }
}
