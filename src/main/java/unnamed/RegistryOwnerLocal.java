package unnamed;

/**
 * The composition local that may name the owner of the activity result registry (an activity);
 * none is provided by default, and AppUiHelpers.rememberActivityResultRegistry then finds the
 * activity through the context.
 */
public final class RegistryOwnerLocal {
    public static final DualModeProducer current = new DualModeProducer((Provider2) () -> null);

    private RegistryOwnerLocal() {
    }
}
