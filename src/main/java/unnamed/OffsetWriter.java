package unnamed;

/** Places measured children from a placement block. */
public abstract class OffsetWriter {
    public static void place(Object scope, PointOffset placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    public static void placeRelative(Object scope, PointOffset placeable, int x, int y) {
        placeable.placeAt(x, y);
    }
}
