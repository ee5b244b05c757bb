package unnamed;

/** A layout node's modifier steps under the holder name the Codex access mode picker calls (AccessModeContent). */
public final class ScopedLayoutHelper {
    private ScopedLayoutHelper() {
    }

    /** The modifier made ready for the node (ModifierMaterializer.materialize). */
    public static Modifier apply(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** A selectable row (n71.N). */
    public static Modifier selectable(Modifier modifier, boolean selected, CompositionHolder interactionSource, boolean enabled, SemanticRole role,
            Provider2 onClick) {
        return n71.N(modifier, selected, interactionSource, enabled, role, onClick);
    }
}
