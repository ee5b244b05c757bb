package unnamed;

/**
 * An owner of a saved-state registry, looked up on the view tree (SavedStateOwner implements it); createSavedStateHandle2
 * reads it from a view model's creation extras.
 */
public interface Owner2 extends LifecycleOwner {
    SavedStateController getSavedStateRegistry();

    /** getSavedStateRegistry under the name createSavedStateHandle2 calls. */
    default SavedStateController savedStateRegistry() {
        return getSavedStateRegistry();
    }
}
