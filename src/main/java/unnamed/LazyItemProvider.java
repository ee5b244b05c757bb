package unnamed;

/**
 * The items of a lazy layout, as the provider lambda its caller hands it (AppHelpers.PopupContainer's first argument)
 * gives them: key(index) an item's key, item(index, composer) composes the item.
 */
public interface LazyItemProvider {
    Object key(int index);

    void item(int index, Composer composer);
}
