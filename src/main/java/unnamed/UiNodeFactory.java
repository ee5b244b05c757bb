package unnamed;

/** The composer's defaults (ComposerDefaults.DEFAULT) under the holder name PermissionsSection reads them from. */
public final class UiNodeFactory {
    public static final ComposerDefaults DEFAULT = ComposerDefaults.DEFAULT;

    private UiNodeFactory() {
    }
}
