package unnamed;

/** What a Registry is attached to (RegistryOwner): told when the registry becomes active or inactive. */
public abstract class RegistryHostBase {
    public abstract void onActiveChanged(boolean active);
}
