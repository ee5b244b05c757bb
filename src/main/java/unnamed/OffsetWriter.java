package unnamed;

/** Places measured children from a placement block. */
public abstract class OffsetWriter extends w72 {
    /** A size in dp as whole pixels, at the screen's density (a text field's cursor width). */
    public int roundToPx(float dp) {
        return Math.round(e0(dp));
    }

    public static void place(Object scope, PointOffset placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    public static void writeOffset(Object scope, PointOffset placeable, int x, int y) {
        place(scope, placeable, x, y);
    }

    public static void placeRelative(Object scope, PointOffset placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    /** Places the child at an offset packed as x in the high 32 bits and y in the low. */
    public static void place(Object scope, PointOffset placeable, long offset) {
        placeable.placeAt((int) (offset >> 32), (int) offset);
    }

    /** Places the child at (x, y) from the placement scope itself (AnimatedGridPlacement's rows); zIndex is not kept. */
    public final void place(PointOffset placeable, int x, int y, float zIndex) {
        placeable.placeAt(x, y);
    }
}
