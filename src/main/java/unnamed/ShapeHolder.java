package unnamed;

/** A circle (the notice card's dot), under the name the card reads it by. */
public final class ShapeHolder {
    public static final ShapeSpec shape = Shapes.CIRCLE;

    private ShapeHolder() {
    }
}
