package unnamed;

/** Modifiers that the screens chain: a background colour within a shape. */
public abstract class ModifierUtils {
    public static Modifier background(Modifier modifier, long color, ShapeSpec shape) {
        return modifier.andThen(new BackgroundElement(color, null, shape, 2));
    }
}
