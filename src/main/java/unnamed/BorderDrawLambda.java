/*
 * Draws two brushed shapes over the draw scope's full height. The first is a plain strip
 * startWidth wide. The second is a rounded rectangle endWidth wide, placed at x = endWidth.
 */
package unnamed;

public final class BorderDrawLambda implements Mapper2 {
    public final Shader2 brush;
    public final boolean reverse;
    public final float startWidth;
    public final Shader2 endBrush;
    public final float endWidth;
    public final float cornerRadius;

    public BorderDrawLambda(Shader2 brush, boolean reverse, float startWidth, Shader2 endBrush, float endWidth, float cornerRadius) {
        this.brush = brush;
        this.reverse = reverse;
        this.startWidth = startWidth;
        this.endBrush = endBrush;
        this.endWidth = endWidth;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object map(Object receiver) {
        DrawScope drawScope = (DrawScope) receiver;
        drawScope.getClass();
        // With reverse set, the strip hugs the right edge: a width of 300 and startWidth 4 give x
        // = 296. Otherwise the strip starts at 0.
        float xOffset = reverse
                ? Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - startWidth
                : 0.0f;
        // Offsets and sizes pack x or width into the high 32 float bits, and y or height into the
        // low 32.
        long startOffset =
                ((long) Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(xOffset) << 32);
        float sizeHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
        long startSize =
                ((long) Float.floatToRawIntBits(sizeHeight) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(startWidth) << 32);
        DrawScope.drawRect(drawScope, brush, startOffset, startSize, 0.0f, null, 0, 120);
        long endOffset =
                ((long) Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(endWidth) << 32);
        float endHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
        DrawScope.drawRoundRect(
                drawScope,
                endBrush,
                endOffset,
                ((long) Float.floatToRawIntBits(endHeight) & 0xFFFFFFFFL)
                        | ((long) Float.floatToRawIntBits(endWidth) << 32),
                cornerRadius,
                0.0f,
                496);
        return UnitSingleton.INSTANCE;
    }
}
