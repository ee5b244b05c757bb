package unnamed;

/**
 * A list row (ColorUtils.ProviderRow): the leading content, then the title with the overline above it and the subtitle
 * under it, then the trailing content; a tap anywhere on the row runs onClick. The caller's defaults mask marks the
 * slots it left out (null).
 */
public final class ListItems {
    private ListItems() {
    }

    public static void item(Modifier modifier, ComposableBlock trailing, String overline, Provider2 onClick, String title,
            String subtitle, ComposableBlock leading, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1994530711);
        AutomationScreens.openRow(composer, Padding.padding(FocusTraversalUtils.clickable(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                null, true, null, null, onClick, 0), 0.0F, 10.0F));
        leading.invoke(composer, 0);
        Spacers.Spacer(composer, SizeModifiers.width(ModifierCompanion.INSTANCE, 12.0F));
        AutomationScreens.openColumn(composer, new WeightElement(1.0F, true));
        composer.startReplaceGroup(-1994530712);
        if (overline != null) {
            TextComposables.text(overline, null, Typography.caption, ColorPalette.muted, 1, 2, composer, 0, 0);
        }
        composer.end(false);
        TextComposables.text(title, null, Typography.body, ColorPalette.text, 1, 2, composer, 0, 0);
        composer.startReplaceGroup(-1994530713);
        if (subtitle != null) {
            TextComposables.text(subtitle, null, Typography.caption, ColorPalette.muted, 2, 2, composer, 0, 0);
        }
        composer.end(false);
        composer.end(true);
        composer.startReplaceGroup(-1994530714);
        if (trailing != null) {
            trailing.invoke(composer, 0);
        }
        composer.end(false);
        composer.end(true);
        composer.end(false);
    }
}
