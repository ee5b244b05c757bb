package unnamed;

/** The equality policies a state takes: DEFAULT compares by equals, as a state given none does. */
public final class PolicyRegistry {
    public static final PolicyHolder DEFAULT = StructuralEqualityPolicy.INSTANCE::equivalent;

    private PolicyRegistry() {
    }
}
