package unnamed;

/**
 * A usage row's provider mark (ChatPanelKt.renderUsageSection): the provider's name on one line in the muted colour.
 * No file shows a drawn mark for a provider, so the name is what it shows.
 */
public abstract class ProviderBadge {
    /** Bits of defaults leave arguments at their defaults: 2 modifier. flag is not read: no caller shows what it changes. */
    public static void render(String provider, Modifier modifier, boolean flag, Composer composer, int changed, int defaults) {
        TextComposables.text(provider, (defaults & 2) != 0 ? null : modifier, Typography.bodyMedium, ColorPalette.secondaryText,
                1, 2, composer, 0, 0);
    }
}
