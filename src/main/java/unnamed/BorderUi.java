package unnamed;

/** Borders.border under the name some screens call. */
public final class BorderUi {
    private BorderUi() {
    }

    public static Modifier border(Modifier modifier, long color, ShapeSpec shape) {
        return Borders.border(modifier, color, shape);
    }
}
