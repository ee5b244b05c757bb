/*
 * Bundles many small drawing and state callbacks behind one Mapper2, chosen by the mode passed at
 * construction, and each one consumes the single long stored alongside it. Most modes draw
 * icon-like shapes on a DrawingScope, with every coordinate taken as a fraction of the packed
 * width and height so the figure scales with its box. The DrawCacheScope modes build brushes,
 * paints or bitmaps up front and return the draw action that uses them. The remaining modes resume
 * a pending continuation, publish a selection handle, return updated copies of terminal or session
 * values, or test an entry's age.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import java.util.List;

public final class GradientDrawAction implements Mapper2 {
    public final int mode;
    /**
     * The long every mode consumes: a packed color in most drawing modes, a millisecond timestamp
     * in modes 4, 5 and 8, a packed position in mode 3, and a passed-through argument in modes 2
     * and 6.
     */
    public final long startTime;

    /**
     * Sets the same fields as the other constructor, with the arguments in the other order; the
     * marker is ignored.
     */
    public GradientDrawAction(kotlin.jvm.internal.DefaultConstructorMarker marker, long startTime, int mode) {
        this.mode = mode;
        this.startTime = startTime;
    }

    public GradientDrawAction(int mode, long startTime) {
        this.mode = mode;
        this.startTime = startTime;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object obj) {
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        // Offsets and sizes are packed as two floats: x in the high 32 bits, y in the low 32 bits.
        switch (this.mode) {
            case 0: {
                DrawCacheScope scope = (DrawCacheScope) obj;
                // Half the cache scope's width feeds both the bitmap render and the draw action,
                // so a width of 240 gives 120. The same long then goes on to a mode-5 ColorAction.
                float halfWidth = Float.intBitsToFloat((int) (scope.drawScope.size() >> 32)) / 2.0f;
                BitmapHolder bitmap = AppUiHelpers.renderToBitmap(scope, halfWidth);
                ColorAction colorAction = new ColorAction(5, this.startTime);
                return scope.drawBehind(new BitmapDrawAction(halfWidth, 0, bitmap, colorAction));
            }
            case 1: {
                DrawingScope scope = (DrawingScope) obj;
                float strokeWidth = scope.toPx(1.8f);
                long color = this.startTime;
                // A full 360-degree ring at 18% alpha is drawn first as the backdrop, then a
                // 100-degree arc starting at -90 degrees in full color over it. Both use a stroke
                // of 1.8 through toPx.
                DrawingScope.drawArc(scope, Color.withAlpha(0.18f, color), 0.0f, 360.0f, 0L, 0L, 0.0f,
                        new Outline(strokeWidth, 0.0f, 0, 0, 30), 880);
                DrawingScope.drawArc(scope, color, -90.0f, 100.0f, 0L, 0L, 0.0f,
                        new Outline(strokeWidth, 0.0f, 1, 0, 26), 880);
                return unitSingleton;
            }
            case 2: {
                ArrayUtilsHolder holder = (ArrayUtilsHolder) obj;
                Mapper2 callback = holder.callback;
                // Nothing runs unless both the callback and the continuation are set.
                if (callback != null) {
                    CancellableContinuation continuation = holder.continuation;
                    if (continuation != null) {
                        Object result;
                        // A throwing callback resumes the continuation with a ResultFailure
                        // instead of letting the exception out of map.
                        try {
                            result = callback.map(this.startTime);
                        } catch (Throwable e) {
                            result = new ResultFailure(e);
                        }
                        continuation.resume(result);
                    }
                }
                return unitSingleton;
            }
            case 3: {
                Receiver receiver = (Receiver) obj;
                String key = SemanticsKeys.SELECTION_ANCHOR;
                HandleAnchor anchor = HandleAnchor.Middle;
                HandleKind handle = HandleKind.Cursor;
                long position = this.startTime;
                // Publishes a middle-anchored cursor handle at the packed position held in the
                // long.
                receiver.set(key, new SelectionHandleInfo(handle, position, anchor, true));
                return unitSingleton;
            }
            case 4: {
                Terminal terminal = (Terminal) obj;
                // Returns the time elapsed since the stored timestamp: stored 1000 and now 4500
                // gives 3500 ms. Mode 5 below is identical.
                return Terminal.copy$default(terminal, null, 0, System.currentTimeMillis() - this.startTime, 455);
            }
            case 5: {
                Terminal terminal = (Terminal) obj;
                return Terminal.copy$default(terminal, null, 0, System.currentTimeMillis() - this.startTime, 455);
            }
            case 6: {
                Session session = (Session) obj;
                // Moves the session to Working, with a fixed command string and the long as a
                // further field.
                return Session.copy$default(session, null, SessionStatus.Working, null, null,
                        "$ ./gradlew :app:testDebugUnitTest", this.startTime, null, null, 0L, 0, null, 2147483247);
            }
            case 7: {
                DrawingScope scope = (DrawingScope) obj;
                float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                float strokeWidth = scope.toPx(1.5f);
                Outline style = new Outline(strokeWidth, 0.0f, 1, 0, 26);
                // In a 100 by 100 box the body is a rectangle at (20, 46), 60 by 40 in size, with
                // corners of 8.
                long topLeft = (long) Float.floatToRawIntBits(0.2f * width) << 32
                        | Float.floatToRawIntBits(0.46f * height) & 0xffffffffL;
                long size = (long) Float.floatToRawIntBits(width * 0.6f) << 32
                        | Float.floatToRawIntBits(height * 0.4f) & 0xffffffffL;
                float corner = 0.08f * width;
                long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32
                        | Float.floatToRawIntBits(corner) & 0xffffffffL;
                long color = this.startTime;
                DrawingScope.drawGlow(scope, color, topLeft, size, cornerRadius, style, 224);
                // Adds the upper half of an oval, swept 180 degrees from 180. For the same 100 by
                // 100 box it sits at (30, 14) and is 40 by 64; its size packs width high and
                // height low like the other values.
                long arcTopLeft = (long) Float.floatToRawIntBits(0.3f * width) << 32
                        | Float.floatToRawIntBits(0.14f * height) & 0xffffffffL;
                long arcWidthBits = Float.floatToRawIntBits(width * 0.4f);
                DrawingScope.drawArc(scope, color, 180.0f, 180.0f, arcTopLeft,
                        Float.floatToRawIntBits(height * 0.64f) & 0xffffffffL | arcWidthBits << 32, 0.0f, style, 832);
                return unitSingleton;
            }
            case 8: {
                // The stored long plays the role of the current time here, so an entry exactly
                // 43,200,000 ms older still counts.
                TimestampedEntry entry = (TimestampedEntry) obj;
                // older than twelve hours
                return this.startTime - entry.timestamp >= 43200000L;
            }
            case 9: {
                DrawingScope scope = (DrawingScope) obj;
                float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                float strokeWidth = scope.toPx(1.4f);
                Outline style = new Outline(strokeWidth, 0.0f, 1, 1, 18);
                // A triangle with its apex at (w/2, 0.1h) and its base along 0.9h from 0.06w to
                // 0.94w. In a 100 by 100 box that gives (50, 10), (94, 90) and (6, 90).
                PathWrapper path = PathFactory.newPath();
                float centerX = width / 2.0f;
                path.moveTo(centerX, height * 0.1f);
                float bottom = height * 0.9f;
                path.lineTo(0.94f * width, bottom);
                path.lineTo(width * 0.06f, bottom);
                path.close();
                long color = this.startTime;
                DrawingScope.drawPath(scope, path, color, 0.0f, style, 52);
                // A short vertical stroke on the center line from 0.4h to 0.6h, then a dot of
                // radius toPx(0.9) below it at 0.76h.
                DrawingScope.drawStroke(scope, color,
                        (long) Float.floatToRawIntBits(centerX) << 32
                        | Float.floatToRawIntBits(0.4f * height) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(centerX) << 32
                        | Float.floatToRawIntBits(height * 0.6f) & 0xffffffffL, strokeWidth, 1, 0.0f, 480);
                DrawingScope.drawCircle(scope, color, scope.toPx(0.9f),
                        (long) Float.floatToRawIntBits(centerX) << 32
                        | Float.floatToRawIntBits(height * 0.76f) & 0xffffffffL, 0.0f, null, 120);
                return unitSingleton;
            }
            case 10: {
                DrawingScope scope = (DrawingScope) obj;
                float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                // A closed six-point zig-zag from (0.66w, 0) down to (0.32w, h) and back, drawn
                // with no outline style. In a 100 by 100 box the points are (66,0), (4,58),
                // (46,58), (32,100), (96,40) and (54,40).
                PathWrapper path = PathFactory.newPath();
                path.moveTo(0.66f * width, 0.0f);
                float upperY = 0.58f * height;
                path.lineTo(0.04f * width, upperY);
                path.lineTo(0.46f * width, upperY);
                path.lineTo(0.32f * width, height);
                float lowerY = height * 0.4f;
                path.lineTo(0.96f * width, lowerY);
                path.lineTo(width * 0.54f, lowerY);
                path.close();
                DrawingScope.drawPath(scope, path, this.startTime, 0.0f, null, 60);
                return unitSingleton;
            }
            case 11: {
                DrawingScope scope = (DrawingScope) obj;
                // The radius is half the shorter side less toPx(0.6). The stroke is 11% of the
                // radius but never below toPx(0.7), so a radius of 40 gives 4.4 unless toPx(0.7)
                // is larger.
                float radius = MiscUtils.minDimension(scope.size()) / 2.0f - scope.toPx(0.6f);
                long center = scope.center();
                float proportionalWidth = 0.11f * radius;
                float minWidth = scope.toPx(0.7f);
                float strokeWidth = proportionalWidth < minWidth ? minWidth : proportionalWidth;
                LinkComposablesKt.drawSun((DrawScope) scope, center, radius, this.startTime, 0.7853982f, 0.0f, strokeWidth, false, 176);
                return unitSingleton;
            }
            case 12: {
                DrawCacheScope scope = (DrawCacheScope) obj;
                float stripeWidth = scope.density() * 2.0f;
                float fadeWidth = scope.density() * 40.0f;
                // The stripe and the fade sit at the leading edge, mirrored for right-to-left
                // layout. For example, with width 300 and density 2 the stripe is 4 wide, centered
                // at x 2 (298 in RTL), and the fade covers 0–80 (220–300 in RTL).
                boolean rtl = scope.drawScope.getLayoutDirection() == LayoutDirection.Rtl;
                float stripeX = rtl
                        ? Float.intBitsToFloat((int) (scope.drawScope.size() >> 32)) - stripeWidth / 2.0f
                        : stripeWidth / 2.0f;
                // Stripe alpha runs 15%, 85%, 85% and 15% along the stops, so it is brightest from
                // 22% to 78%.
                ValuePair[] stops = new ValuePair[4];
                stops[0] = new ValuePair(0.0f, new Color(Color.withAlpha(0.15f, this.startTime)));
                stops[1] = new ValuePair(0.22f, new Color(Color.withAlpha(0.85f, this.startTime)));
                stops[2] = new ValuePair(0.78f, new Color(Color.withAlpha(0.85f, this.startTime)));
                stops[3] = new ValuePair(1.0f, new Color(Color.withAlpha(0.15f, this.startTime)));
                BrushSpec stripeBrush = SpriteFactory.createGradient(stops);
                BrushSpec fadeBrush;
                // In RTL the fade runs from Color.UNSPECIFIED up to 9% alpha at the right edge.
                // Otherwise it runs from 9% alpha at the left edge down to Color.UNSPECIFIED.
                if (rtl) {
                    Color[] colors = new Color[2];
                    colors[0] = new Color(Color.UNSPECIFIED);
                    colors[1] = new Color(Color.withAlpha(0.09f, this.startTime));
                    fadeBrush = SpriteFactory.createHorizontal(Transform2.listOf(colors),
                            Float.intBitsToFloat((int) (scope.drawScope.size() >> 32)) - fadeWidth,
                            Float.intBitsToFloat((int) (scope.drawScope.size() >> 32)), 8);
                } else {
                    Color[] colors = new Color[2];
                    colors[0] = new Color(Color.withAlpha(0.09f, this.startTime));
                    colors[1] = new Color(Color.UNSPECIFIED);
                    fadeBrush = SpriteFactory.createHorizontal(Transform2.listOf(colors), 0.0f, fadeWidth, 8);
                }
                return scope.drawWith(new StripeDrawAction(fadeBrush, rtl, fadeWidth, stripeBrush, stripeX, stripeWidth));
            }
            case 13: {
                DrawCacheScope scope = (DrawCacheScope) obj;
                float height = Float.intBitsToFloat((int) (scope.drawScope.size() & 0xffffffffL));
                // Using half the height as the corner radius on both axes rounds the ends fully: a
                // height of 48 gives 24.
                float radius = height / 2.0f;
                long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32
                        | Float.floatToRawIntBits(radius) & 0xffffffffL;
                ValuePair[] borderStops = new ValuePair[3];
                Color[] fillColors = new Color[3];
                long highlight = Color.WHITE;
                // The fill sweeps from the color moved 16% toward white, through the color itself,
                // to the color moved 10% toward black.
                fillColors[0] = new Color(ColorMath.lerp(this.startTime, highlight, 0.16f));
                fillColors[1] = new Color(this.startTime);
                long shade = Color.BLACK;
                fillColors[2] = new Color(ColorMath.lerp(this.startTime, shade, 0.1f));
                BrushSpec fillBrush = SpriteFactory.createSweep(Transform2.listOf(fillColors));
                float borderWidth = scope.density() * 1.0f;
                // The one-density border fades from 45% white, through zero-alpha white, to 12%
                // black.
                borderStops[0] = new ValuePair(0.0f, new Color(Color.withAlpha(0.45f, highlight)));
                borderStops[1] = new ValuePair(0.5f, new Color(Color.withAlpha(0.0f, highlight)));
                borderStops[2] = new ValuePair(1.0f, new Color(Color.withAlpha(0.12f, shade)));
                BrushSpec borderBrush = SpriteFactory.createGradient(borderStops);
                PaintHolder glowPaint = PaintFactory.newPaint();
                glowPaint.setColor(Color.withAlpha(0.4f, this.startTime));
                Paint paint = glowPaint.paint;
                float blurRadius = scope.density() * 5.0f;
                BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.OUTER;
                // An OUTER blur of five densities makes the 40% alpha glow paint blur only outside
                // what it draws.
                paint.setMaskFilter(new BlurMaskFilter(blurRadius, blur));
                return scope.drawWith(new DrawBorderAction(fillBrush, cornerRadius, borderBrush, borderWidth, height, glowPaint));
            }
            case 14: {
                DrawingScope scope = (DrawingScope) obj;
                float radius = MiscUtils.minDimension(scope.size()) / 2.0f;
                float centerX = Float.intBitsToFloat((int) (scope.size() >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) / 2.0f;
                long centerXBits = Float.floatToRawIntBits(centerX);
                long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32;
                PathWrapper disc = PathFactory.newPath();
                // A disc of half the shorter side at the center is combined, with op 0, with a
                // disc of 0.82 times that radius shifted right by 0.45r and up by 0.35r. For
                // example, 100 by 60 gives r 30 at (50, 30) and a cutout of 24.6 at (63.5, 19.5).
                PathWrapper.addOval(disc, ChatPanelKt.inflateRect(radius, center));
                PathWrapper cutout = PathFactory.newPath();
                float cutoutX = 0.45f * radius + Float.intBitsToFloat((int) (center >> 32));
                float cutoutY = Float.intBitsToFloat((int) (center & 0xffffffffL)) - 0.35f * radius;
                long cutoutXBits = Float.floatToRawIntBits(cutoutX);
                PathWrapper.addOval(cutout, ChatPanelKt.inflateRect(radius * 0.82f,
                        Float.floatToRawIntBits(cutoutY) & 0xffffffffL | cutoutXBits << 32));
                PathWrapper newPath = PathFactory.newPath();
                if (newPath.combine(disc, cutout, 0)) {
                    DrawingScope.drawPath(scope, newPath, this.startTime, 0.0f, null, 60);
                    return unitSingleton;
                } else {
                    // When combine fails, the error is logged and null is returned instead of the
                    // unit value.
                    Logger2.error("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                    return null;
                }
            }
            case 15: {
                DrawingScope scope = (DrawingScope) obj;
                float radius = MiscUtils.minDimension(scope.size()) / 2.0f;
                // Draws two circles: one of 0.78r at 90% alpha, then an accent-blue one of 0.7r
                // offset from the center by (0.22r, -0.1r). For r 50 that gives radii 39 and 35
                // and an offset of (11, -5).
                DrawingScope.drawCircle(scope, Color.withAlpha(0.9f, this.startTime), radius * 0.78f, 0L, 0.0f, null, 124);
                DrawingScope.drawCircle(scope, ColorPalette.accentBlue, radius * 0.7f,
                        OffsetMath.plus(scope.center(),
                        (long) Float.floatToRawIntBits(0.22f * radius) << 32
                        | Float.floatToRawIntBits(-radius * 0.1f) & 0xffffffffL), 0.0f, null, 120);
                return unitSingleton;
            }
            case 16: {
                DrawingScope scope = (DrawingScope) obj;
                float unit = scope.toPx(1.0f);
                Color[] colors = new Color[2];
                long color = this.startTime;
                colors[0] = new Color(Color.withAlpha(0.4f, color));
                colors[1] = new Color(Color.withAlpha(0.0f, color));
                List list = Transform2.listOf(colors);
                long center = scope.center();
                // A radial gradient of radius 4 units fades from 40% to zero alpha around the
                // center, with a solid dot of 1.9 units on top; a unit is toPx(1).
                float glowRadius = unit * 4.0f;
                DrawingScope.drawRadialGradient(scope, new RadialGradientShader(list, null, center, glowRadius), glowRadius,
                        scope.center(), 0.0f, 120);
                DrawingScope.drawCircle(scope, color, unit * 1.9f, scope.center(), 0.0f, null, 120);
                return unitSingleton;
            }
            case 17: {
                DrawingScope scope = (DrawingScope) obj;
                // Modes 17 and 19 draw the same circle, and the default branch reaches mode 19
                // through drawWith.
                DrawingScope.drawCircle(scope, this.startTime, 0.0f, 0L, 0.0f, null, 126);
                return unitSingleton;
            }
            case 19: {
                DrawingScope scope = (DrawingScope) obj;
                DrawingScope.drawCircle(scope, this.startTime, 0.0f, 0L, 0.0f, null, 126);
                return unitSingleton;
            }
            case 18: {
                DrawCacheScope scope = (DrawCacheScope) obj;
                float preferredRadius = scope.density() * 22.0f;
                float radius = Float.intBitsToFloat((int) (scope.drawScope.size() & 0xffffffffL)) / 2.0f;
                // Takes the smaller of 22 densities and half the height. For example, density 2
                // with height 60 gives 30, and with height 100 gives 44.
                if (!(preferredRadius > radius)) {
                    radius = preferredRadius;
                }
                long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32
                        | Float.floatToRawIntBits(radius) & 0xffffffffL;
                Color[] fillColors = new Color[2];
                long orange = ColorPalette.accentOrange;
                long white = ColorPalette.surfaceWhite;
                // The fill sweeps from orange nudged 6% toward white at 94% alpha to green at 92%.
                fillColors[0] = new Color(Color.withAlpha(0.94f, ColorMath.lerp(orange, white, 0.06f)));
                fillColors[1] = new Color(Color.withAlpha(0.92f, ColorPalette.accentGreen));
                BrushSpec fillBrush = SpriteFactory.createSweep(Transform2.listOf(fillColors));
                Color[] glowColors = new Color[3];
                glowColors[0] = new Color(Color.withAlpha(0.16f, this.startTime));
                glowColors[1] = new Color(Color.withAlpha(0.04f, this.startTime));
                glowColors[2] = new Color(Color.UNSPECIFIED);
                List list = Transform2.listOf(glowColors);
                // The glow is centered 19 densities from the left at half the height, with a
                // radius of 46 densities, fading from 16% to 4% to Color.UNSPECIFIED.
                float glowX = scope.density() * 19.0f;
                float glowY = Float.intBitsToFloat((int) (scope.drawScope.size() & 0xffffffffL)) / 2.0f;
                RadialGradientShader glow = SpriteFactory.createLinear(list,
                        (long) Float.floatToRawIntBits(glowX) << 32 | Float.floatToRawIntBits(glowY) & 0xffffffffL,
                        scope.density() * 46.0f);
                float borderWidth = scope.density() * 1.0f;
                // A faint white border one density wide: 22% at the start, 5% in the middle and 8%
                // at the end.
                ValuePair firstStop = new ValuePair(0.0f, new Color(Color.withAlpha(0.22f, white)));
                ValuePair middleStop = new ValuePair(0.5f, new Color(Color.withAlpha(0.05f, white)));
                ValuePair lastStop = new ValuePair(1.0f, new Color(Color.withAlpha(0.08f, white)));
                BrushSpec borderBrush = SpriteFactory.createGradient(new ValuePair[]{firstStop, middleStop, lastStop});
                return scope.drawWith(new DrawBorderAction(fillBrush, cornerRadius, glow, borderBrush, borderWidth, radius));
            }
            default: {
                DrawCacheScope scope = (DrawCacheScope) obj;
                // Every mode not matched above, such as 20 or a negative value, wraps a mode-19
                // action in drawWith.
                return scope.drawWith(new GradientDrawAction(19, this.startTime));
            }
        }
    }
}
