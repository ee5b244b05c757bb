package unnamed;

/** What the haze child's default style appends to its chain: nothing beyond its own layer (the empty modifier). */
public final class BlurDefaults {
    public static final Modifier DEFAULT = ModifierCompanion.INSTANCE;

    private BlurDefaults() {
    }
}
