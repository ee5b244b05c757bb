package unnamed;

/** Borders.border under the name the transcript's request card calls. */
public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static Modifier border(Modifier modifier, long color, ShapeSpec shape) {
        return Borders.border(modifier, color, shape);
    }
}
