package unnamed;

/** A modifier with its composed parts materialized (ModifierMaterializer), under the names the stats screens call it by. */
public abstract class Background {
    public static Modifier resolve(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** The modifier drawn over a fill of color in shape (the share page's root). */
    public static Modifier background(Modifier modifier, long color, ShapeSpec shape) {
        return ModifierMaterializer.background(modifier, color, shape);
    }

    public static Modifier rememberBlurModifierGroup(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** A selectable item (n71.N), as the date strip's days call it. */
    public static Modifier withSelection(Modifier modifier, boolean selected, CompositionHolder interactionSource, boolean enabled,
            SemanticRole role, Provider2 onClick) {
        return n71.N(modifier, selected, interactionSource, enabled, role, onClick);
    }

    /** A bottom sheet (BottomSheets.sheet) under the name AppUiHelpers.ModelPicker calls. */
    public static void sheet(String title, Provider2 onDismiss, PaintState maxHeight, boolean fullHeight, ComposableBlock content,
            Composer composer, int changed, int defaults) {
        BottomSheets.sheet(title, onDismiss, maxHeight, fullHeight, content, composer, changed, defaults);
    }

    /** A spring (ShadowElement: damping ratio, stiffness, visibility threshold) of the given stiffness; mask 1 takes the default damping ratio, 1, the only one a caller uses. */
    public static ShadowElement spring(float stiffness, int mask, Object visibilityThreshold) {
        return new ShadowElement(1.0f, stiffness, visibilityThreshold);
    }

    /** A Bundle of the pairs (rw0.G): each pair's first half the key, its second the value. */
    public static android.os.Bundle bundleOf(k32... pairs) {
        return rw0.G(pairs);
    }
}
