package unnamed;

/**
 * The saveable-state registry's composition local (a ComponentRegistry), which rememberSaveable
 * (TailscaleHelpers.rememberSaveableInternal) restores from and registers with. Nothing provides
 * one by default: a reader then gets null and its values start from their initial factory.
 */
public final class RegistryKeys {
    public static final NullableStateFactory REGISTRY = new NullableStateFactory(() -> null);

    private RegistryKeys() {
    }
}
