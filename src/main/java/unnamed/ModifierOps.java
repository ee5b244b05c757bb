package unnamed;

/** Modifiers under the name ComposeLambda chains them by. */
public abstract class ModifierOps {
    /** A solid background of the colour in the shape (ModifierUtils.background). */
    public static Modifier background(Modifier modifier, long color, ShapeSpec shape) {
        return ModifierUtils.background(modifier, color, shape);
    }

    /** A background of the colour in the shape (background), under the name the home's notice card calls it by. */
    public static Modifier hazeBlurModifier(Modifier modifier, long color, ShapeSpec shape) {
        return background(modifier, color, shape);
    }
}
