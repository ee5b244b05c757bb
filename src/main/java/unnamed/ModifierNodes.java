package unnamed;

/** Modifier steps under the name some screens call them by: the composed parts materialized, a tinted background. */
public final class ModifierNodes {
    private ModifierNodes() {
    }

    public static Modifier rememberBlurModifierGroup(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** The glass background of a row: its colour filled in the shape. */
    public static Modifier hazeBlurModifier(Modifier modifier, long color, ShapeSpec shape) {
        return ModifierUtils.background(modifier, color, shape);
    }
}
