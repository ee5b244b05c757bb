package unnamed;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;

import java.io.File;
import java.util.Map;
import java.util.Set;

/**
 * TaggedFunction's kinds that no file builds, moved out of TaggedFunction.map unchanged (lead decision, Dec 15 19:38):
 * 16 (the carried border draw cache: BorderCache, GraphicsPath, TintFilter, BitmapImage, ...; the build draws
 * borders with Borders.border), 18 (a modifier host's bounds request: its suspend body, label 11, is in no file, the
 * build's layout has no relocation, and BoundsRect is a Kotlin typealias of RectF2) and 20 (an activity's cached flow: ActivityState is a session's state). In
 * TaggedFunction these numbers fall to the switch's default. They wait here. The other kinds are back.
 */
final class TaggedFunction2 {
    public final int tag;
    public final Object captured;

    static Object map(int tag, Object captured, Object obj) {
        switch (tag) {
            case 16: {
                BorderNode border = (BorderNode) captured;
                DrawCacheScope scope = (DrawCacheScope) obj;
                float width = border.width;
                DrawResult result;
                // A negative scaled width or an area with a zero or negative shortest side draws
                // nothing.
                if (scope.getDensity() * width >= 0.0F && SizeMath.minDimension(scope.cacheParams.getSize()) > 0.0F) {
                    float strokeWidth;
                    // A zero width means a hairline of exactly one pixel.
                    if (DpUtil.same(border.width, 0.0F)) {
                        strokeWidth = 1.0F;
                    } else {
                        float borderWidth = border.width;
                        // The width is rounded up to whole pixels. For example, 1.5 at density 2.0
                        // becomes 3.
                        strokeWidth = (float) Math.ceil(scope.getDensity() * borderWidth);
                    }
                    // The stroke is capped at half the shortest side, rounded up. For example, on
                    // a 100×7 area the cap is ceil(3.5) = 4, so a stroke of 6 becomes 4.
                    float min = Math.min(strokeWidth, (float) Math.ceil(SizeMath.minDimension(scope.cacheParams.getSize()) / 2.0F));
                    float halfStroke = min / 2.0F;
                    // The stroke is centered on its edge, so the rectangle is inset by half its
                    // width on each side, packed as x high and y low.
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    float insetWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL)) - min;
                    // The inset size subtracts one full stroke from each dimension. For example,
                    // 100×40 with a stroke of 4 gives 96×36.
                    long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = min * 2.0F;
                    // When the stroke covers the whole area the shape is filled instead of stroked.
                    boolean fillArea;
                    // With the 100×7 example, 4 × 2 = 8 is more than 7, so the shape is filled.
                    if (doubleStroke > SizeMath.minDimension(scope.cacheParams.getSize())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    ShapeOutline outline = border.shape.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);
                    if (outline instanceof PathOutline) {
                        SolidFill brush = border.brush;
                        PathOutline pathOutline = (PathOutline) outline;
                        GraphicsPath path = pathOutline.path;
                        if (fillArea) {
                            result = scope.onDraw(new TaggedDraw(16, pathOutline, brush));
                        } else {
                            TintFilter tint;
                            int config;
                            if (brush != null) {
                                // The tint uses the brush color at full alpha and the bitmap is
                                // requested with config 1. With no brush there is no tint and
                                // config 0 is used.
                                long color = Colors.withAlpha(1.0F, brush.color);
                                tint = new TintFilter(5, color);
                                config = 1;
                            } else {
                                config = 0;
                                tint = null;
                            }
                            BoundsRect bounds = path.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            if (border.cache == null) {
                                border.cache = new BorderCache();
                            }
                            BorderCache cache = border.cache;
                            GraphicsPath borderPath = cache.path;
                            if (borderPath == null) {
                                borderPath = PathUtil.create();
                                cache.path = borderPath;
                            }
                            // The cached path is reused across draws, so it must be cleared before
                            // the new shape is added.
                            borderPath.reset();
                            PathDirection direction = PathDirection.CounterClockwise;
                            float rectLeft = bounds.left;
                            float rectBottom = bounds.bottom;
                            float rectRight = bounds.right;
                            float rectTop = bounds.top;
                            // A NaN bound is reported, and the rectangle is still added
                            // afterwards.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                PathUtil.reportError("Invalid rectangle, make sure no value is NaN");
                            }
                            if (borderPath.rectF == null) {
                                borderPath.rectF = new RectF();
                            }
                            RectF rectF = borderPath.rectF;
                            rectF.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path nativePath = borderPath.path;
                            nativePath.addRect(borderPath.rectF, PathUtil.toDirection(direction));
                            // The mask path combines the outline's bounds rectangle with the
                            // outline path itself.
                            borderPath.combine(borderPath, path, 0);
                            ValueRef imageRef = new ValueRef();
                            // The bitmap covers the bounds rounded up to whole pixels, packed as
                            // width high and height low.
                            long bitmapSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            BorderCache borderCache = border.cache;
                            BitmapImage image = borderCache.image;
                            BitmapCanvas canvas = borderCache.canvas;
                            BitmapConfig currentConfig;
                            if (image != null) {
                                int value = image.getConfig();
                                currentConfig = new BitmapConfig(value);
                            } else {
                                currentConfig = null;
                            }
                            int configMatches;
                            // An existing bitmap with config 0 counts as matching. Any other
                            // config must equal the requested one, and no bitmap never matches.
                            if (currentConfig == null || currentConfig.value != 0) {
                                BitmapConfig sameConfig;
                                if (image != null) {
                                    int value = image.getConfig();
                                    sameConfig = new BitmapConfig(value);
                                } else {
                                    sameConfig = null;
                                }
                                if (sameConfig == null || config != sameConfig.value) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            // Reuse the cached bitmap only if it is big enough and has a matching config.
                            reuse: {
                                if (image != null && canvas != null) {
                                    float cacheWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32));
                                    Bitmap bitmap = image.bitmap;
                                    if (!(cacheWidth > bitmap.getWidth())
                                            && (!(Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL))
                                            > bitmap.getHeight()) && configMatches != 0)) {
                                        break reuse;
                                    }
                                }
                                image = GraphicsUtil.createBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config);
                                borderCache.image = image;
                                canvas = CanvasUtil.canvasFor(image);
                                borderCache.canvas = canvas;
                            }
                            CanvasScope drawScope = borderCache.drawScope;
                            if (drawScope == null) {
                                drawScope = new CanvasScope();
                                borderCache.drawScope = drawScope;
                            }
                            DrawState drawContext = drawScope.drawContext;
                            DrawParams params = drawScope.drawParams;
                            long scopeSize = ShapeOutline.toSize(bitmapSize);
                            LayoutDir layoutDirection = scope.cacheParams.getLayoutDirection();
                            ScreenDensity previousDensity = params.density;
                            LayoutDir previousDirection = params.layoutDirection;
                            DrawArea area = drawScope;
                            CanvasTarget previousCanvas = params.canvas;
                            long previousSize = params.size;
                            // The shared draw parameters are pointed at the offscreen canvas, and
                            // the previous values are put back after drawing so the scope stays
                            // usable by its caller.
                            params.density = scope;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvas;
                            params.size = scopeSize;
                            canvas.save();
                            // The whole bitmap is filled first, so leftovers from an earlier,
                            // larger border never show through.
                            DrawArea.fillRect(area, Colors.BLACK, 0L, scopeSize, 0.0F, 0, 58);
                            // Translating by minus the bounds' top-left puts that corner at the
                            // bitmap origin.
                            float dx = -left;
                            float dy = -top;
                            ((Layer2) drawContext.transform).translate(dx, dy);
                            try {
                                // The stroke is twice the capped width and centered on the
                                // outline, so the capped width falls on each side of the outline.
                                DrawArea.drawPath(area, pathOutline.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                                // Scaling by (size + 1) / size about the center grows the mask by
                                // one pixel. For example, a width of 40 gives 41/40 = 1.025.
                                float scaleX = (Float.intBitsToFloat((int) (area.getSize() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (area.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (area.getSize() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (area.getSize() & 0xffffffffL));
                                long center = area.getCenter();
                                long savedSize = drawContext.getSize();
                                drawContext.getCanvas().save();
                                try {
                                    ((Layer2) drawContext.transform).scale(scaleX, scaleY, center);
                                    DrawArea.drawPath(area, borderPath, brush, 0.0F, null, 28);
                                } finally {
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((Layer2) drawContext.transform).translate(-dx, -dy);
                            }
                            canvas.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // The bitmap is prepared once it is fully drawn and before it is
                            // handed to the draw callback.
                            image.bitmap.prepareToDraw();
                            imageRef.value = image;
                            result = scope.onDraw(new BitmapBorderDraw(bounds, imageRef, bitmapSize, tint));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        SolidFill brush = border.brush;
                        RoundedBox box = ((RoundedOutline) outline).roundRect;
                        // A simple rounded box is drawn directly using its top-left corner radius
                        // alone. Other boxes build a path.
                        if (GraphicsUtil.isSimple(box)) {
                            long cornerRadius = box.topLeft;
                            StrokeStyle stroke = new StrokeStyle(min, 0.0F, 0, 0, 30);
                            result = scope.onDraw(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, min, topLeft, insetSize, stroke));
                        } else {
                            if (border.cache == null) {
                                border.cache = new BorderCache();
                            }
                            BorderCache cache = border.cache;
                            GraphicsPath borderPath = cache.path;
                            if (borderPath == null) {
                                borderPath = PathUtil.create();
                                cache.path = borderPath;
                            }
                            borderPath.reset();
                            GraphicsPath.addRoundRect(borderPath, box);
                            // When not filled, an inner box inset by the stroke with shrunken
                            // corners is combined with the outer path to leave a ring. For
                            // example, a width of 50 with a stroke of 4 gives an inner span from 4
                            // to 46.
                            if (!fillArea) {
                                GraphicsPath inner = PathUtil.create();
                                float innerRight = box.right - box.left - min;
                                float innerBottom = box.bottom - box.top - min;
                                long innerTopLeft = CanvasUtil.shrinkCorner(min, box.topLeft);
                                long innerTopRight = CanvasUtil.shrinkCorner(min, box.topRight);
                                long innerBottomLeft = CanvasUtil.shrinkCorner(min, box.bottomLeft);
                                long innerBottomRight = CanvasUtil.shrinkCorner(min, box.bottomRight);
                                GraphicsPath.addRoundRect(inner, new RoundedBox(min, min, innerRight, innerBottom, innerTopLeft, innerTopRight, innerBottomRight, innerBottomLeft));
                                borderPath.combine(borderPath, inner, 0);
                            }
                            result = scope.onDraw(new TaggedDraw(15, borderPath, brush));
                        }
                    } else if (outline instanceof RectOutline) {
                        SolidFill brush = border.brush;
                        // A filled rectangle covers the whole area from the origin. A stroked one
                        // starts at half the stroke and uses the inset size, so a stroke of 4
                        // spans 0 to 4 along each edge.
                        long offset = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? scope.cacheParams.getSize() : insetSize;
                        PaintStyle style = fillArea ? FillStyles.FILL : new StrokeStyle(min, 0.0F, 0, 0, 30);
                        result = scope.onDraw(new RectBorderDraw(brush, offset, rectSize, style));
                    } else {
                        Unreachable.fail();
                        result = null;
                    }
                } else {
                    result = scope.onDraw(new EmptyDraw(1));
                }
                return result;
            }
            default:
                return null;
        }
    }
}
