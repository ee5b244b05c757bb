package unnamed;

import java.util.LinkedHashMap;

/**
 * The view model that keeps the saved state handles of a view model store by key
 * (AppUiHelpers.savedStateHandlesVm: one per store, under one fixed key).
 */
public final class ViewModelStoreHolder extends ViewModel {
    public final LinkedHashMap handles = new LinkedHashMap();
}
