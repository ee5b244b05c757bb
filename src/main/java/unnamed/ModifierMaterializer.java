package unnamed;

/**
 * Turns a modifier into the one a layout node is given: each composed element (ComposedElement) is replaced by what its
 * factory makes, in a group of its own; a modifier of plain elements only is taken as it is.
 */
public abstract class ModifierMaterializer {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        if (modifier.accepts(element -> !(element instanceof ComposedElement))) {
            return modifier;
        }
        return (Modifier) modifier.apply((made, element) -> {
            if (!(element instanceof ComposedElement)) {
                return ((Modifier) made).andThen((Modifier) element);
            }
            composer.startReplaceableGroup(1219399079);
            Modifier composed = materialize(composer, (Modifier) ((ComposedElement) element).factory.invoke(ModifierCompanion.INSTANCE, composer, 0));
            composer.endReplaceableGroup();
            return ((Modifier) made).andThen(composed);
        }, ModifierCompanion.INSTANCE);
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
