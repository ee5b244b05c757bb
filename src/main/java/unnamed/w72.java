package unnamed;

import android.content.res.Resources;

/**
 * The scope placement blocks get, under the short name they cast it to: OffsetWriter is one. The
 * layer block of p is not run here: a graphics layer draws through a node of its own.
 */
public abstract class w72 {
    /** place (mask bits leave the layer block and z index at their defaults). */
    public static void p(w72 scope, x72 placeable, int x, int y, Object layerBlock, int mask) {
        OffsetWriter.place(scope, (PointOffset) placeable, x, y);
    }

    /** Places the child at an offset packed as x in the high 32 bits and y in the low. */
    public static void i(w72 scope, x72 placeable, long offset) {
        OffsetWriter.place(scope, (PointOffset) placeable, offset);
    }

    public static void n(w72 scope, x72 placeable, int x, int y) {
        OffsetWriter.placeRelative(scope, (PointOffset) placeable, x, y);
    }

    public static void k(w72 scope, x72 placeable, float x, float y) {
        OffsetWriter.placeRelative(scope, (PointOffset) placeable, Math.round(x), Math.round(y));
    }

    /** Places the child at x, y; the parent's drawing order reads the z index from the child's ZIndexModifier (ComposeConstants.drawOrder). */
    public void g(x72 placeable, float x, float y, float zIndex) {
        OffsetWriter.place(this, (PointOffset) placeable, Math.round(x), Math.round(y));
    }

    /** A size in dp as pixels, at the screen's density. */
    public float e0(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
