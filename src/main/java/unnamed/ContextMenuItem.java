package unnamed;

/** A text context menu's item (n2.k, ComposeLambdaHolder 5). */
public final class ContextMenuItem {
    /**
     * The item's label as a row of the menu, a tap running onClick while enabled. No file shows the leading icon's
     * content, so it is not drawn.
     */
    public void b(String label, Boolean enabled, w60 scope, at0 leadingIcon, Provider2 onClick, Composer composer, int changed) {
        Modifier row = FocusTraversalUtils.clickable(ModifierUtils.padEach(ModifierCompanion.INSTANCE, 16.0F, 10.0F, 16.0F, 10.0F), null,
                enabled, null, null, onClick, 24);
        TextComposables.text(label, row, Typography.bodyMedium, ColorPalette.foreground, 1, 0, composer, 0, 32);
    }
}
