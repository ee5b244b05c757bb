package unnamed;

/** The rectangle shape under the names some screens read it by (a flat divider's shape, a plain background's shape). */
public final class ShapeDefaults {
    public static final ShapeSpec flat = EdgeShape.RECTANGLE;
    public static final ShapeSpec rectangle = EdgeShape.RECTANGLE;
    public static final ShapeSpec RECTANGLE = EdgeShape.RECTANGLE;

    private ShapeDefaults() {
    }
}
