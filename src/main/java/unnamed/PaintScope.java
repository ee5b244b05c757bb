package unnamed;

/**
 * A DrawScope as drawing blocks read it (every DrawScope is one): its pixels of a dp, its draw context and its size; with
 * the voice wave's (WaveRenderer) and the glass's (AnimatedColorLambda) drawing calls on a DrawScope.
 */
public interface PaintScope extends ScreenDensity {
    ApiClient getCanvas();

    long getSize();

    /** The size, with the float bits of width in the high 32 bits and of height in the low. */
    default long getPackedSize() {
        return getSize();
    }

    static void drawCircle(DrawScope scope, DialShape brush, float radius, long center, float alpha, int mask) {
        DrawScope.drawCircle(scope, brush, radius, center, alpha, mask);
    }

    /** An oval in the box of topLeft and size; mask as DrawScope.drawShape's. */
    static void drawRing(DrawScope scope, long color, long topLeft, long size, float alpha, Outline style, int mask) {
        DrawScope.drawShape(scope, color, topLeft, size, alpha, style, mask);
    }

    /** A rectangle filled with brush (a DialShape); mask as DrawScope.drawRect's. */
    static void drawDialShape(PaintScope scope, DialShape brush, long topLeft, long size, float alpha, Outline style, int blendMode, int mask) {
        DrawScope.drawRect((DrawScope) scope, brush, topLeft, size, alpha, style, blendMode, mask);
    }
}
