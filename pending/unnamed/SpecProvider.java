package unnamed;

public interface SpecProvider extends BaseProvider {
    /**
     * Implementations return a KeyPair2 alongside BaseProvider's members.
     */
    KeyPair2 getSpec();
}
