package unnamed;

/**
 * Turns a modifier into the one a layout node is given. The project's modifiers are all plain
 * elements (none is built by a composable factory), so the modifier is taken as it is.
 */
public abstract class ModifierMaterializer {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** materialize, as some screens call it. */
    public static Modifier rememberBlurModifierGroup(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    /** A background of the colour behind the modifier's content (ModifierUtils.background), as a rectangle or in the shape. */
    public static Modifier background(long color, Modifier modifier) {
        return ModifierUtils.background(modifier, color, EdgeShape.RECTANGLE);
    }

    public static Modifier background(Modifier modifier, long color, ShapeSpec shape) {
        return ModifierUtils.background(modifier, color, shape);
    }

    /**
     * The glass indicator's look where no effect is drawn (IndicatorSupport.indicatorModifier below Android 12): the
     * node scaled by the spec's factor, with the style behind the content (its brush if it has one, else its colour at its alpha).
     */
    public static Modifier applyStyle(Modifier modifier, ScaleSpecs scale, ColoringStyle style) {
        Modifier scaled = Objects2.graphicsLayer(modifier, layer -> {
            ((LayerProperties) layer).setScaleX(scale.scale);
            ((LayerProperties) layer).setScaleY(scale.scale);
            return kotlin.Unit.INSTANCE;
        });
        return style.getShape() != null ? ModifierUtils.background(scaled, style.getShape())
                : ModifierUtils.background(scaled, Color.copyAlpha(style.getAlpha(), style.getColor()), EdgeShape.RECTANGLE);
    }
}
