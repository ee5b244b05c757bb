package unnamed;

/** An owner of a saved-state registry, looked up on the view tree (SavedStateOwner implements it). */
public interface SavedStateHolder extends LifecycleOwner {
    SavedStateController getSavedStateRegistry();
}
