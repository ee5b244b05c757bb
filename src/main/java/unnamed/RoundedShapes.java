package unnamed;

/** Rounded shapes under the holder the workflow editor takes them from. */
public final class RoundedShapes {
    /** Fully rounded corners: on a square, a circle (Shapes.CIRCLE). */
    public static final RoundedCornerShape circle = Shapes.CIRCLE;
    /** circle, under the name the update card clips its dot by. */
    public static final RoundedCornerShape CIRCLE = circle;

    private RoundedShapes() {
    }
}
