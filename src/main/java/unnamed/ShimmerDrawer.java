/*
 * Maps a draw-cache scope to a draw result for a rounded shape by building its brushes and
 * geometry. The pieces are a two-color fill chosen by dark, an optional radial glow near one
 * horizontal edge taken from colorSource, an optional accent tint and a gradient border one
 * density unit wide. Lengths are scaled by the scope's density, and everything is bundled into a
 * ShapeDrawer passed to the scope's onDraw.
 */
package unnamed;

import java.util.List;

public final class ShimmerDrawer implements Mapper2 {

  public final PaintState paintState;

  public final boolean dark;

  public final float inset;

  public final Provider2 colorSource;

  public final Color accent;

  public ShimmerDrawer(PaintState paintState, boolean dark, float inset, Provider2 colorSource, Color accent) {
    this.paintState = paintState;
    this.dark = dark;
    this.inset = inset;
    this.colorSource = colorSource;
    this.accent = accent;
  }

  @Override
  public final Object map(Object obj) {
    Shader2 ember;
    RadialGradientShader radialGradient;
    Shader2 brush2 = null;
    // Throws ClassCastException unless the argument is a DrawCacheScope.
    DrawCacheScope receiever = (DrawCacheScope) obj;
    // sizes and offsets are two floats packed into one long: x in the high 32 bits, y in the low 32 bits
    float heightpx = Float.intBitsToFloat((int) (receiever.drawParams.getSize() & 4294967295L));
    PaintState state = paintState;
    float radius;
    // The corner radius is the paint state's value times density. Without a paint state it is half
    // the height, which fully rounds the ends; for example, a 40px-high shape gets radius 20.
    if (state != null) {
        radius = receiever.getDensity() * state.value;
    } else {
        radius = heightpx / 2.0f;
    }
    // The same radius is packed as both x and y, giving circular corners.
    long packed = (((long) Float.floatToRawIntBits(radius)) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L);
    // Dark mode fills from orange nudged 7% toward white at 80% alpha to green at 74%. Light mode
    // fills with white fading from 9% to 4% alpha.
    if (dark) {
        Color[] colorArr = new Color[2];
        long orange = Alignment.lerp(ColorPalette.accentOrange, ColorPalette.surfaceWhite, 0.07f);
        colorArr[0] = new Color(Color.withAlpha(0.8f, orange));
        colorArr[1] = new Color(Color.withAlpha(0.74f, ColorPalette.accentGreen));
        ember = SpriteFactory.linearGradient(ListUtils.listOf(colorArr));
    } else {
        Color[] colorArr2 = new Color[2];
        long white = ColorPalette.surfaceWhite;
        colorArr2[0] = new Color(Color.withAlpha(0.09f, white));
        colorArr2[1] = new Color(Color.withAlpha(0.04f, white));
        ember = SpriteFactory.linearGradient(ListUtils.listOf(colorArr2));
    }
    LayoutDirection layoutDirection = receiever.drawParams.getLayoutDirection();
    LayoutDirection rtl = LayoutDirection.Rtl;
    float insetMin = inset;
    // The glow centre sits inset density units from the leading edge. For example, inset 12 at
    // density 2 on a 300px width gives x 276 in RTL and x 24 otherwise.
    float centerX = layoutDirection == rtl
        ? Float.intBitsToFloat((int) (receiever.drawParams.getSize() >> 32)) - receiever.getDensity() * insetMin
        : receiever.getDensity() * insetMin;
    Color color = (Color) colorSource.get();
    if (color != null) {
        // A color with alpha at or below 0.01 counts as absent, so no glow gradient is built.
        if (!(Color.alpha(color.value) > 0.01f)) {
            color = null;
        }
        if (color != null) {
            long accentColor = color.value;
            float glowAlpha = dark ? 0.15f : 0.18f;
            Color[] glowColors = new Color[3];
            // The glow fades from the color's alpha times 0.15 (dark) or 0.18 (light), down to 5%
            // of its alpha, then to transparent. Its radius is 1.2 times the height and its centre
            // is vertically centred.
            glowColors[0] = new Color(Color.withAlpha(Color.alpha(accentColor) * glowAlpha, accentColor));
            glowColors[1] = new Color(Color.withAlpha(Color.alpha(accentColor) * 0.05f, accentColor));
            glowColors[2] = new Color(Color.transparent);
            List list = ListUtils.listOf(glowColors);
            long center = (((long) Float.floatToRawIntBits(centerX)) << 32)
                | (Float.floatToRawIntBits(heightpx / 2.0f) & 4294967295L);
            radialGradient = new RadialGradientShader(list, null, center, heightpx * 1.2f);
        } else {
            radialGradient = null;
        }
    } else {
        radialGradient = null;
    }
    float borderPx = receiever.getDensity() * 1.0f;
    Color s = accent;
    // The accent tint layer exists only when an accent is given. Otherwise brush2 stays null.
    if (s != null) {
        Color[] accentColors = new Color[2];
        accentColors[0] = new Color(Color.withAlpha(0.16f, s.value));
        accentColors[1] = new Color(Color.withAlpha(0.06f, s.value));
        brush2 = SpriteFactory.linearGradient(ListUtils.listOf(accentColors));
    }
    long glow;
    if (s != null) {
        glow = s.value;
    } else {
        glow = ColorPalette.surfaceWhite;
    }
    ColorStop[] stops = new ColorStop[3];
    // The border uses the accent, or white without one. It starts at 55% alpha (22% for white), is
    // clear at the midpoint and ends at 5%.
    stops[0] = new ColorStop(0.0f, new Color(Color.withAlpha(s != null ? 0.55f : 0.22f, glow)));
    stops[1] = new ColorStop(0.5f, new Color(Color.withAlpha(0.0f, glow)));
    stops[2] = new ColorStop(1.0f, new Color(Color.withAlpha(0.05f, glow)));
    Shader2 borderBrush = SpriteFactory.linearGradientOfStops(stops);
    // The stroke is inset by half its width so it stays inside the bounds: offset by half, size
    // reduced by the full width, corner radius reduced by half. At density 2 a 300x40 shape
    // strokes a 298x38 rect at (1,1) with radius 19.
    float halfBorder = borderPx / 2.0f;
    long packed7 = (((long) Float.floatToRawIntBits(halfBorder)) << 32) | (Float.floatToRawIntBits(halfBorder) & 4294967295L);
    long strokeSize = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (receiever.drawParams.getSize() >> 32)) - borderPx)) << 32)
        | (Float.floatToRawIntBits(heightpx - borderPx) & 4294967295L);
    float innerRadius = radius - halfBorder;
    long size = (((long) Float.floatToRawIntBits(innerRadius)) << 32) | (Float.floatToRawIntBits(innerRadius) & 4294967295L);
    n13 stroke = new n13(borderPx, 0.0f, 0, 0, 30);
    ShapeDrawer shapeDrawer = new ShapeDrawer(ember, packed, brush2, radialGradient, borderBrush, packed7, strokeSize, size, stroke);
    return receiever.onDraw(shapeDrawer);
}
}
