package unnamed;

/**
 * A DrawScope under the name some callers give it (DrawScope is the one), with its drawing steps
 * under their names.
 */
public interface DrawingScope extends Density {
    long getSize();

    default long size() {
        return getSize();
    }

    /** The centre, packed as an offset. */
    default long center() {
        long size = getSize();
        return OffsetMath.pack(OffsetMath.x(size) / 2, OffsetMath.y(size) / 2);
    }

    static void drawArc(DrawingScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size,
            float alpha, Outline style, int mask) {
        DrawScope.drawArc((DrawScope) scope, color, startAngle, sweepAngle, topLeft, size, alpha, style, mask);
    }

    static void drawCircle(DrawingScope scope, long color, float radius, long center, float alpha, Outline style, int mask) {
        DrawScope.drawCircle((DrawScope) scope, color, radius, center, alpha, style, mask);
    }

    static void drawPath(DrawingScope scope, PathWrapper path, long color, float alpha, Outline style, int mask) {
        DrawScope.R((DrawScope) scope, path, color, alpha, style, mask);
    }

    /** A rounded rectangle in a colour (DrawScope.d0). */
    static void drawGlow(DrawingScope scope, long color, long topLeft, long size, long cornerRadius, Outline style, int mask) {
        DrawScope.d0((DrawScope) scope, color, topLeft, size, cornerRadius, style, mask);
    }

    static void drawStroke(DrawingScope scope, long color, long start, long end, float strokeWidth, int cap, float alpha, int mask) {
        DrawScope.drawLine((DrawScope) scope, color, start, end, strokeWidth, cap, alpha, mask);
    }

    /** A circle filled with a brush (a radial gradient), mask as DrawScope's brush drawCircle. */
    static void drawRadialGradient(DrawingScope scope, DialShape brush, float radius, long center, float alpha, int mask) {
        DrawScope.drawCircle((DrawScope) scope, brush, radius, center, alpha, mask);
    }
}
