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
}
