package unnamed;

public interface SpecProvider extends LifecycleOwner {
    /**
     * Implementations return a KeyPair2 alongside LifecycleOwner's members.
     */
    KeyPair2 getSpec();
}
