package unnamed;

/** The text toolbar's composables (ProcessTextHandler 0 and 1). */
public final class ya0 {
    private ya0() {
    }

    /** One item of the toolbar: a ghost chip of its label, usable while the toolbar is, that runs onClick. */
    public static void c(y53 item, n53 toolbar, Provider2 onClick, Composer composer, int changed) {
        LinkComposablesKt.chip(item.label, onClick, ModifierCompanion.INSTANCE, ButtonStyle.Ghost, 0.0f, null, toolbar.enabled, composer, 0, 48);
    }
}
