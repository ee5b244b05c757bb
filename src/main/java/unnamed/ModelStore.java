package unnamed;

import java.util.LinkedHashMap;

/** An activity's view models by key; a model put in place of another clears the old one. */
public final class ModelStore {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final ViewModel get(String key) {
        return (ViewModel) entries.get(key);
    }

    public final void put(String key, ViewModel model) {
        ViewModel old = (ViewModel) entries.put(key, model);
        if (old != null) old.clear();
    }
}
