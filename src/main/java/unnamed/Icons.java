package unnamed;

/**
 * An icon (ChatPanelKt.renderPermissionIcon: an IconType drawn at its size in the tint) and a rotation of the
 * graphics layer (its elevation field holds the degrees), under the name HypernovaUiUtils calls. Waits on ChatPanelKt.
 */
public final class Icons {
    private Icons() {
    }

    public static void Icon(IconType icon, Modifier modifier, float size, long tint, float strokeWidth, Composer composer, int changed, int defaults) {
        ChatPanelKt.renderPermissionIcon(icon, modifier, size, tint, strokeWidth, composer, changed, defaults);
    }

    public static Modifier rotate(float degrees) {
        return Objects2.graphicsLayer(ModifierCompanion.INSTANCE, (Mapper2) layer -> {
            ((LayerProperties) layer).setElevation(degrees);
            return UnitSingleton.INSTANCE;
        });
    }
}
