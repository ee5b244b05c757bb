package unnamed;

/** ModifierMaterializer.rememberBlurModifierGroup (a node's modifier, materialized in its group) as the workflow step row calls it. */
public final class ModifierGroups {
    private ModifierGroups() {
    }

    public static Modifier rememberBlurModifierGroup(Composer composer, Modifier modifier) {
        return ModifierMaterializer.rememberBlurModifierGroup(composer, modifier);
    }
}
