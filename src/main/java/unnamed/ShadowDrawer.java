/*
 * Draw callback that takes a DrawScope and passes brush, then outline when it is not null, to
 * DrawScope.X with center. It then sends a color from f10.b with packed geometry and style to
 * DrawScope.d0, and sends highlight with the same geometry to DrawScope.X. Two-float values travel
 * packed into longs, and map returns the unit singleton.
 */
package unnamed;

public final class ShadowDrawer implements Mapper2 {
    public final Shader2 brush;
    public final long center;
    public final DialShape outline;
    public final float strokeWidth;
    public final float size;
    public final n13 style;
    public final Shader2 highlight;

    public ShadowDrawer(Shader2 brush, long center, Shader2 outline, float strokeWidth, float size, n13 style, Shader2 highlight) {
        this.brush = brush;
        this.center = center;
        this.outline = outline;
        this.strokeWidth = strokeWidth;
        this.size = size;
        this.style = style;
        this.highlight = highlight;
    }

    @Override
    public final Object map(Object input) {
        DrawScope scope = (DrawScope) input;
        Shader2 brush = this.brush;
        long center = this.center;
        DrawScope.X(scope, brush, 0L, 0L, center, null, 246);
        DialShape outline = this.outline;
        if (outline != null) {
            DrawScope.X(scope, outline, 0L, 0L, center, null, 246);
        }
        long shadowColor = f10.b(0.07F, ColorPalette.surfaceWhite);
        float strokeWidth = this.strokeWidth;
        // Half the stroke width fills both packed halves; for example, strokeWidth 4 packs (2, 2).
        float half = strokeWidth / 2.0F;
        // two floats packed into one long: first in the high 32 bits, second in the low 32 bits
        long halfPacked = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
        // The high float of scope.d() minus the full stroke width; for example, 100 with
        // strokeWidth 4 gives 96.
        float left = Float.intBitsToFloat((int) (scope.d() >> 32)) - strokeWidth;
        float top = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - strokeWidth;
        long leftBits = Float.floatToRawIntBits(left);
        // The same layout as halfPacked: left goes in the high 32 bits and top in the low 32 bits.
        long topPacked = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
        // For example, size 10 and strokeWidth 4 give a radius of 8, which is used for both packed
        // halves.
        float radius = size - half;
        long radiusPacked = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        n13 style = this.style;
        DrawScope.d0(scope, shadowColor, halfPacked, topPacked, radiusPacked, style, 224);
        // The geometry is rebuilt from the same inputs, so the highlight call receives the same
        // values as the d0 call.
        long halfPacked2 = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
        float left2 = Float.intBitsToFloat((int) (scope.d() >> 32)) - strokeWidth;
        float top2 = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - strokeWidth;
        long left2Bits = Float.floatToRawIntBits(left2);
        long top2Packed = Float.floatToRawIntBits(top2) & 0xffffffffL | left2Bits << 32;
        long radiusPacked2 = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        DrawScope.X(scope, this.highlight, halfPacked2, top2Packed, radiusPacked2, style, 208);
        return UnitSingleton.INSTANCE;
    }
}
