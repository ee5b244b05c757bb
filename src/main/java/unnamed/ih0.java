package unnamed;

/**
 * A draw scope as many callers type it (a density, cc0), with its draw calls by letter (DrawScope is the one). Bits of
 * each mask put a parameter at its default, counted from the first after the scope: a circle's 2
 * radius, 4 centre, 8 alpha, 16 style; a rectangle's 2 top left, 4 size, 8 alpha, 16 style; a path's
 * 4 alpha, 8 style.
 */
public interface ih0 extends cc0 {
    /** The size, with the float bits of width in the high 32 bits and of height in the low. */
    long d();

    /** The draw context (canvas, size, transform), as DrawScope.J() gives it. */
    CanvasState J();

    /** A circle in a colour. */
    static void z(ih0 scope, long color, float radius, long center, float alpha, Outline style, int mask) {
        DrawScope.drawCircle((DrawScope) scope, color, radius, center, alpha, style, mask);
    }

    /** A filled circle with a brush. */
    /** An oval in the box of topLeft and size (SessionOrbit's halo): DrawScope.drawShape. */
    static void G(ih0 scope, long color, long topLeft, long size, float alpha, Outline style, int mask) {
        DrawScope.drawShape((DrawScope) scope, color, topLeft, size, alpha, style, mask);
    }

    static void n0(ih0 scope, DialShape brush, float radius, long center, float alpha, int mask) {
        DrawScope.drawCircle((DrawScope) scope, brush, radius, center, alpha, mask);
    }

    /** A line in a colour. */
    static void f0(ih0 scope, long color, long start, long end, float strokeWidth, int cap, float alpha, int mask) {
        DrawScope.drawLine((DrawScope) scope, color, start, end, strokeWidth, cap, alpha, mask);
    }

    /** A path in a colour. */
    static void R(ih0 scope, PathWrapper path, long color, float alpha, Outline style, int mask) {
        ((DrawScope) scope).drawPathColor(path, color, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? null : style);
    }

    /** A path with a brush. */
    static void u(ih0 scope, PathWrapper path, DialShape brush, float alpha, Outline style, int mask) {
        ((DrawScope) scope).drawPathBrush(path, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? null : style, 3);
    }

    /** A rectangle with a brush. */
    static void K0(ih0 scope, DialShape brush, long topLeft, long size, float alpha, Outline style, int blendMode, int mask) {
        DrawScope.drawRect((DrawScope) scope, brush, topLeft, size, alpha, style, blendMode, mask);
    }

    /** A filled rectangle in a colour. */
    static void Y(ih0 scope, long color, long topLeft, long size, float alpha, int blendMode, int mask) {
        DrawScope.drawRect((DrawScope) scope, color, topLeft, size, alpha, blendMode, mask);
    }

    /** A rounded rectangle with a brush. */
    static void paint$default(ih0 scope, DialShape brush, long topLeft, long size, long cornerRadius, Outline style, int mask) {
        DrawScope.X((DrawScope) scope, brush, topLeft, size, cornerRadius, style, mask);
    }
}
