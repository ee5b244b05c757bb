package unnamed;

/** The layout node's companion (ComposerDefaults) under the name ItemListContent reads it by. */
public final class UiNodeDefaults {
    public static final ComposerDefaults INSTANCE = ComposerDefaults.INSTANCE;

    private UiNodeDefaults() {
    }
}
