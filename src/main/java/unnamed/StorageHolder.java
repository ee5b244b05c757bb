package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A view model's saved-state handle: the values restored from a saved Bundle by key
 * (HypernovaUtils.restoreState), which the model reads and adds to.
 */
public final class StorageHolder {
    public Map<String, Object> store = new LinkedHashMap<>();
}
