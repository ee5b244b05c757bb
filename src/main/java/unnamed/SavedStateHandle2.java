package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A view model's saved state (androidx's SavedStateHandle): its values by key, restored or from the default arguments. */
public final class SavedStateHandle2 {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
