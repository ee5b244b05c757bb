package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.RectF;

/**
 * Drawing of one modifier node or layout node onto the view's Canvas, in the node's own
 * coordinates (origin at its top left, size width x height in pixels). drawContent() draws what
 * lies inside the node that draws: the next draw modifier, then the children.
 */
public class DrawScope implements Density, DrawingScope, ih0, DrawHandle, PaintScope, DrawTarget, SceneDrawScope {
    public final Canvas canvas;
    public final float width;
    public final float height;
    private final Density density;
    private final Runnable content;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawScope(Canvas canvas, float width, float height, Density density, Runnable content) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
        this.content = content;
    }

    /** A scope over the same canvas, size, density and content as scope (DrawCacheScope's). */
    DrawScope(DrawScope scope) {
        this(scope.canvas, scope.width, scope.height, scope.density, scope.content);
    }

    /** The size, with the float bits of width in the high 32 bits and of height in the low. */
    public long getSize() {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    @Override
    public long d() {
        return getSize();
    }

    /** getSize() under the name the stats galaxy (SkyScene) calls. */
    @Override
    public long size() {
        return getSize();
    }

    @Override
    public void record(long intSize, Mapper2 block, PaintHolder layer) {
        layer.record(this, intSize, block);
    }

    @Override
    public void drawLayer(PaintHolder layer) {
        layer.drawInto(this);
    }

    /** drawContent under the name a ContentDrawer (FocusEffectNode) calls. */
    @Override
    public final void proceed() {
        drawContent();
    }

    public void drawContent() {
        content.run();
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return density instanceof LayoutFactory ? ((LayoutFactory) density).getLayoutDirection() : LayoutDirection.Ltr;
    }

    /** ARGB bits of a packed sRGB colour. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public void drawRect(long color, float left, float top, float right, float bottom) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(toArgb(color));
        canvas.drawRect(left, top, right, bottom, paint);
    }

    public void drawRoundRect(long color, float left, float top, float right, float bottom, float radius) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(toArgb(color));
        canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, paint);
    }

    /**
     * Fills a rectangle with a brush, or strokes it when style is an Outline. Bits of mask put a
     * parameter at its default: 2 the top left at 0,0, 4 the size at what is left of the scope, 8
     * alpha at 1, 16 the style at a fill.
     */
    /** drawRect with a brush under the short name some painters call it (ih0.K0 on a DrawScope). */
    public static void K0(DrawScope scope, DialShape brush, long topLeft, long size, float alpha, Outline style, int blendMode, int mask) {
        drawRect(scope, brush, topLeft, size, alpha, style, blendMode, mask);
    }

    public static void drawRect(DrawScope scope, DialShape brush, long topLeft, long size, float alpha, Outline style,
            int blendMode, int mask) {
        RectF rect = area(scope, topLeft, size, mask);
        Paint rectPaint = scope.brushPaint(brush, (mask & 8) != 0 ? 1.0f : alpha);
        stroke(rectPaint, (mask & 16) != 0 ? null : style);
        scope.canvas.drawRect(rect, rectPaint);
    }

    /**
     * Fills a rectangle with rounded corners of the given radius with a brush; mask as drawRect's,
     * bit 16 putting alpha at 1.
     */
    public static void drawRoundRect(DrawScope scope, DialShape brush, long topLeft, long size, float cornerRadius,
            float alpha, int mask) {
        RectF rect = area(scope, topLeft, size, mask);
        scope.canvas.drawRoundRect(rect, cornerRadius, cornerRadius, scope.brushPaint(brush, (mask & 16) != 0 ? 1.0f : alpha));
    }

    /**
     * A rectangle with rounded corners and a brush, filled or stroked; radius packs the corners' x
     * radius high and y radius low. Bits of mask: 2 the top left at 0,0, 4 the size at what is left
     * of the scope, 8 the radius at 0, 32 the style at a fill.
     */
    public static void X(DrawScope scope, DialShape brush, long topLeft, long size, long cornerRadius, Outline style, int mask) {
        Paint roundPaint = scope.brushPaint(brush, 1.0f);
        stroke(roundPaint, (mask & 32) != 0 ? null : style);
        long radius = (mask & 8) != 0 ? 0L : cornerRadius;
        scope.canvas.drawRoundRect(area(scope, topLeft, size, mask), OffsetMath.x(radius), OffsetMath.y(radius), roundPaint);
    }

    /** The same in a colour; bit 16 of mask puts the style at a fill. */
    public static void d0(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Outline style, int mask) {
        long radius = (mask & 8) != 0 ? 0L : cornerRadius;
        scope.canvas.drawRoundRect(area(scope, topLeft, size, mask), OffsetMath.x(radius), OffsetMath.y(radius),
                scope.colorPaint(color, 1.0f, (mask & 16) != 0 ? null : style));
    }

    /** drawRect under the name TaskNode's sky fills its background with. */
    public static void fillBackground(DrawScope scope, long color, long topLeft, long size, float alpha, int blendMode, int mask) {
        drawRect(scope, color, topLeft, size, alpha, blendMode, mask);
    }

    /** A rectangle in a colour, filled; mask as the brush drawRect's, bit 8 putting alpha at 1. */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, int blendMode, int mask) {
        scope.canvas.drawRect(area(scope, topLeft, size, mask), scope.colorPaint(color, (mask & 8) != 0 ? 1.0f : alpha, null));
    }

    /**
     * drawRect into a cached scope's canvas (AppUiHelpers.renderToBitmap); blend mode 0 (Clear), unless bit 64 of mask
     * puts the blend mode at its default, clears the area.
     */
    public static void drawRect(DrawScopeCache cache, long color, long topLeft, long size, float alpha, int blendMode, int mask) {
        DrawScope scope = cache.scope();
        if ((mask & 64) == 0 && blendMode == 0) {
            Paint clear = new Paint();
            clear.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
            scope.canvas.drawRect(area(scope, topLeft, size, mask), clear);
            return;
        }
        drawRect(scope, color, topLeft, size, alpha, blendMode, mask);
    }

    /** drawCircle into a cached scope's canvas (AppUiHelpers.renderToBitmap). */
    public static void drawCircle(DrawScopeCache cache, long color, float radius, long center, float alpha, Outline style, int mask) {
        drawCircle(cache.scope(), color, radius, center, alpha, style, mask);
    }

    public void drawRectColor(long color, long topLeft, long size, float alpha, Outline style, int blendMode) {
        canvas.drawRect(area(this, topLeft, size, 0), colorPaint(color, alpha, style));
    }

    public void drawRectBrush(DialShape brush, long topLeft, long size, float alpha, Outline style, int blendMode) {
        drawRect(this, brush, topLeft, size, alpha, style, blendMode, 0);
    }

    /** A rounded rectangle; radius packs the corners' x radius high and y radius low. */
    public void drawRoundRectColor(long color, long topLeft, long size, long radius, Outline style) {
        canvas.drawRoundRect(area(this, topLeft, size, 0), OffsetMath.x(radius), OffsetMath.y(radius), colorPaint(color, 1.0f, style));
    }

    public void drawRoundRectBrush(DialShape brush, long topLeft, long size, long radius, float alpha, Outline style) {
        Paint roundPaint = brushPaint(brush, alpha);
        stroke(roundPaint, style);
        canvas.drawRoundRect(area(this, topLeft, size, 0), OffsetMath.x(radius), OffsetMath.y(radius), roundPaint);
    }

    public void drawPathColor(PathWrapper path, long color, float alpha, Outline style) {
        canvas.drawPath(path.path, colorPaint(color, alpha, style));
    }

    public void drawPathBrush(PathWrapper path, DialShape brush, float alpha, Outline style, int blendMode) {
        Paint pathPaint = brushPaint(brush, alpha);
        stroke(pathPaint, style);
        canvas.drawPath(path.path, pathPaint);
    }

    private ApiClient drawContext;

    /**
     * The draw context (the first commit's ApiClient, whose params hold it): this scope's canvas, its size, and in
     * store a DrawTransform of the canvas.
     */
    public ApiClient getDrawContext() {
        if (drawContext == null) {
            DrawScopeHolder holder = new DrawScopeHolder();
            holder.params.size = getSize();
            holder.params.canvas = new DrawCanvas(canvas);
            holder.params.density = this;
            holder.params.measureScope = getLayoutDirection();
            DrawTransform transform = new DrawTransform(canvas);
            ApiClient context = new ApiClient(transform, null, holder);
            ((CanvasState) context).store = context.transform = context.a = transform;
            context.O(this);
            context.P(getLayoutDirection());
            drawContext = context;
        }
        return drawContext;
    }

    /** getSize() and getDrawContext() under the names the voice wave (WaveRenderer) calls. */
    public long packedSize() {
        return getSize();
    }

    @Override
    public ApiClient getCanvas() {
        return getDrawContext();
    }

    /** getDrawContext() under the names some callers give it. */
    public CanvasState drawContext() {
        return getDrawContext();
    }

    public CanvasState J() {
        return getDrawContext();
    }

    /** toPx(dp) under the name some callers give it. */
    public float E(float dp) {
        return toPx(dp);
    }

    /** drawCircle under the name some callers give it. */
    public static void z(DrawScope scope, long color, float radius, long center, float alpha, Outline style, int mask) {
        drawCircle(scope, color, radius, center, alpha, style, mask);
    }

    /** drawArc under the name some callers give it. */
    public static void U(DrawScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size,
            float alpha, Outline style, int mask) {
        drawArc(scope, color, startAngle, sweepAngle, topLeft, size, alpha, style, mask);
    }

    /** drawLine under the name some callers give it. */
    public static void f0(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, float alpha, int mask) {
        drawLine(scope, color, start, end, strokeWidth, cap, alpha, mask);
    }

    /** The colour drawRect with a blend mode, under the name some callers give it. */
    public static void Y(DrawScope scope, long color, long topLeft, long size, float alpha, int blendMode, int mask) {
        drawRect(scope, color, topLeft, size, alpha, blendMode, mask);
    }

    /**
     * A path in a colour, filled, or stroked when style is an Outline. Bits of mask: 4 alpha at 1,
     * 8 the style at a fill.
     */
    public static void R(DrawScope scope, PathWrapper path, long color, float alpha, Outline style, int mask) {
        scope.canvas.drawPath(path.path, scope.colorPaint(color, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? null : style));
    }

    /**
     * A rectangle in a colour, filled, or stroked when style is an Outline. Bits of mask: 2 the top
     * left at 0,0, 4 the size at what is left of the scope, 8 alpha at 1, 16 the style at a fill.
     */
    public static void G(DrawScope scope, long color, long topLeft, long size, float alpha, Outline style, int mask) {
        scope.canvas.drawRect(area(scope, topLeft, size, mask),
                scope.colorPaint(color, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? null : style));
    }

    private static RectF area(DrawScope scope, long topLeft, long size, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        float left = OffsetMath.x(topLeft);
        float top = OffsetMath.y(topLeft);
        if ((mask & 4) != 0) {
            return new RectF(left, top, scope.width, scope.height);
        }
        return new RectF(left, top, left + OffsetMath.x(size), top + OffsetMath.y(size));
    }

    private Paint brushPaint(DialShape brush, float alpha) {
        Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // As a shader brush does, none for an empty area (a radial gradient of no radius cannot be made).
        if (width > 0 && height > 0) {
            brushPaint.setShader(brush.createShader(getSize()));
        }
        brushPaint.setAlpha(Math.round(alpha * 255));
        return brushPaint;
    }

    /**
     * A circle in a colour, filled, or stroked when style is an Outline. Bits of mask put a
     * parameter at its default: 2 the radius at half the smaller side, 4 the centre at the
     * scope's, 8 alpha at 1, 16 the style at a fill.
     */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, float alpha, Outline style, int mask) {
        float cx = (mask & 4) != 0 ? scope.width / 2 : OffsetMath.x(center);
        float cy = (mask & 4) != 0 ? scope.height / 2 : OffsetMath.y(center);
        scope.canvas.drawCircle(cx, cy, (mask & 2) != 0 ? Math.min(scope.width, scope.height) / 2 : radius,
                scope.colorPaint(color, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? null : style));
    }

    /** A filled circle with a brush; mask as the colour one's. */
    public static void drawCircle(DrawScope scope, DialShape brush, float radius, long center, float alpha, int mask) {
        float cx = (mask & 4) != 0 ? scope.width / 2 : OffsetMath.x(center);
        float cy = (mask & 4) != 0 ? scope.height / 2 : OffsetMath.y(center);
        scope.canvas.drawCircle(cx, cy, (mask & 2) != 0 ? Math.min(scope.width, scope.height) / 2 : radius,
                scope.brushPaint(brush, (mask & 8) != 0 ? 1.0f : alpha));
    }

    /** The brush circle under the name the sun's glow calls it by (LinkComposablesKt.drawSun); mask as its. */
    public static void drawCircleBrush(DrawScope scope, DialShape brush, float radius, long center, float alpha, int mask) {
        drawCircle(scope, brush, radius, center, alpha, mask);
    }

    /** The brush circle under the name the star scene's glow calls it by (TaskNode kind 10); mask as its. */
    public static void drawGlow(DrawScope scope, DialShape brush, float radius, long center, float alpha, int mask) {
        drawCircle(scope, brush, radius, center, alpha, mask);
    }

    /**
     * An arc of the oval in topLeft and size, from startAngle (degrees clockwise from 3 o'clock)
     * over sweepAngle. Bits of mask: 16 the top left at 0,0, 32 the size at what is left of the
     * scope, 64 alpha at 1, 128 the style at a fill.
     */
    /** drawArc and drawCircle under the names some painters call them by (same parameters and mask bits). */
    public static void drawArcDefault(DrawScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size,
            float alpha, Outline style, int mask) {
        drawArc(scope, color, startAngle, sweepAngle, topLeft, size, alpha, style, mask);
    }

    public static void drawCircleDefault(DrawScope scope, long color, float radius, long center, float alpha, Outline style, int mask) {
        drawCircle(scope, color, radius, center, alpha, style, mask);
    }

    public static void drawArc(DrawScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size,
            float alpha, Outline style, int mask) {
        RectF oval = area(scope, topLeft, size, (mask & 48) >> 3);
        scope.canvas.drawArc(oval, startAngle, sweepAngle, false,
                scope.colorPaint(color, (mask & 64) != 0 ? 1.0f : alpha, (mask & 128) != 0 ? null : style));
    }

    /**
     * A line from start to end, strokeWidth wide with the given cap (0 butt, 1 round, 2 square).
     * Bits of mask: 8 the width at 0 (a hairline), 16 the cap at butt, 64 alpha at 1.
     */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, float alpha, int mask) {
        Paint linePaint = scope.colorPaint(color, (mask & 64) != 0 ? 1.0f : alpha,
                new Outline((mask & 8) != 0 ? 0.0f : strokeWidth, 0.0f, (mask & 16) != 0 ? 0 : cap, 0, 10));
        scope.canvas.drawLine(OffsetMath.x(start), OffsetMath.y(start), OffsetMath.x(end), OffsetMath.y(end), linePaint);
    }

    private Paint colorPaint(long color, float alpha, Outline style) {
        Paint colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        colorPaint.setColor(toArgb(Color.withAlpha(Color.alpha(color) * alpha, color)));
        stroke(colorPaint, style);
        return colorPaint;
    }

    private static void stroke(Paint strokePaint, Outline style) {
        if (style != null) {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(style.width);
            strokePaint.setStrokeMiter(style.miter);
            strokePaint.setStrokeCap(style.cap == 1 ? Cap.ROUND : style.cap == 2 ? Cap.SQUARE : Cap.BUTT);
            strokePaint.setStrokeJoin(style.join == 1 ? Join.ROUND : style.join == 2 ? Join.BEVEL : Join.MITER);
        }
    }

    /** getDensity under the name the typing bubble calls. */
    public float density() {
        return getDensity();
    }

    /**
     * An oval in the box of topLeft and size, in a colour, filled, or stroked when style is an
     * Outline; mask as G's (2 the top left at 0,0, 4 the size at what is left, 8 alpha at 1, 16 a fill).
     */
    public static void drawShape(DrawScope scope, long color, long topLeft, long size, float alpha, Outline style, int mask) {
        scope.canvas.drawOval(area(scope, topLeft, size, mask),
                scope.colorPaint(color, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? null : style));
    }

    // drawLine, the path R and the brush circle under the names the ring HUD and the typing bubble call.
    public static void drawStroke(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, float alpha, int mask) {
        drawLine(scope, color, start, end, strokeWidth, cap, alpha, mask);
    }

    public static void drawPath(DrawScope scope, PathWrapper path, long color, float alpha, Outline style, int mask) {
        R(scope, path, color, alpha, style, mask);
    }

    /** A path with a brush (ih0.u) under the name the ring HUD calls. */
    public static void drawBrushPath(DrawScope scope, PathWrapper path, DialShape brush, float alpha, Outline style, int mask) {
        ih0.u(scope, path, brush, alpha, style, mask);
    }

    public static void drawBrushCircle(DrawScope scope, DialShape brush, float radius, long center, float alpha, int mask) {
        drawCircle(scope, brush, radius, center, alpha, mask);
    }
}
