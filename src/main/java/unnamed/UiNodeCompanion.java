package unnamed;

/** The layout node's companion (ComposerDefaults) under the name HypernovaUiHelpers reads it by. */
public final class UiNodeCompanion {
    public static final ComposerDefaults INSTANCE = ComposerDefaults.INSTANCE;

    private UiNodeCompanion() {
    }
}
