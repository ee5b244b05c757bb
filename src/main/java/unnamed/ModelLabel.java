package unnamed;

/**
 * A model's name as the model rows show it (the usage panel's model row, the session's model row): one line of
 * body text in the text colour.
 */
public final class ModelLabel {
    private ModelLabel() {
    }

    /**
     * Shows name. Bits of defaults leave arguments at their defaults: 2 modifier, 4 the flag (false); the callers
     * pass only the defaults, so the flag changes nothing here.
     */
    /** The chosen model's name as the new-session namespace bar shows it (ColorUtils.showNamespaceDialog). */
    public static String displayName(ModelInfo model, java.util.List models) {
        return model.name;
    }

    public static void show(String name, Modifier modifier, boolean flag, Composer composer, int changed, int defaults) {
        TextComposables.text(name, (defaults & 2) != 0 ? null : modifier, Typography.body, ColorPalette.text, 1, 2,
                composer, 0, (defaults & 2) != 0 ? 2 : 0);
    }
}
