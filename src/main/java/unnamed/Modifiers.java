package unnamed;

/** A background in a shape (ModifierUtils.background) under the name HypernovaUiUtils calls. */
public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier background(Modifier modifier, long color, ShapeSpec shape) {
        return ModifierUtils.background(modifier, color, shape);
    }
}
