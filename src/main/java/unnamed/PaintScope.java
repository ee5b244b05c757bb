package unnamed;

/** The voice wave's drawing calls (WaveRenderer) on a DrawScope: a brush-filled circle, and an oval ring stroked in a colour. */
public final class PaintScope {
    private PaintScope() {
    }

    public static void drawCircle(DrawScope scope, DialShape brush, float radius, long center, float alpha, int mask) {
        DrawScope.drawCircle(scope, brush, radius, center, alpha, mask);
    }

    /** An oval in the box of topLeft and size; mask as DrawScope.drawShape's. */
    public static void drawRing(DrawScope scope, long color, long topLeft, long size, float alpha, Outline style, int mask) {
        DrawScope.drawShape(scope, color, topLeft, size, alpha, style, mask);
    }
}
