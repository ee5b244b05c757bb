package unnamed;

/**
 * GradientDrawAction's mode 0, moved out of GradientDrawAction.map unchanged (lead decisions, Dec 15 12:03, 16:00 and
 * 19:38): it draws a text selection handle (the handle bitmap that AppUiHelpers.renderToBitmap paints, tinted with
 * LocalSelectionColors' handle colour). Its only builder is ComposeLambda5 kind 0, which nothing builds; the text field
 * has no selection handles (16:00), and the names it stands on (BitmapHolder, ColorAction, BitmapDrawAction) exist
 * nowhere else in the build. In GradientDrawAction the number falls to the default (a circle in that colour).
 * Mode 18 (a glow and border drawn with SpriteFactory.createLinear, found nowhere; built by nothing) waits here too
 * (Dec 15, 20:47 session). It waits here.
 */
final class GradientDrawAction2 {
    public final long startTime;

    GradientDrawAction2(long startTime) {
        this.startTime = startTime;
    }

    public final Object map(int mode, Object obj) {
        switch (mode) {
            case 18: {
                DrawCacheScope scope = (DrawCacheScope) obj;
                float preferredRadius = scope.density() * 22.0f;
                float radius = Float.intBitsToFloat((int) (scope.drawScope.size() & 0xffffffffL)) / 2.0f;
                // Radius is min(22 × density, height/2). If height is NaN the comparison is false
                // and the preferred radius is kept.
                if (!(preferredRadius > radius)) {
                    radius = preferredRadius;
                }
                long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32
                        | Float.floatToRawIntBits(radius) & 0xffffffffL;
                Color[] fillColors = new Color[2];
                long orange = ColorPalette.accentOrange;
                long white = ColorPalette.surfaceWhite;
                fillColors[0] = new Color(Color.withAlpha(0.94f, ColorMath.lerp(orange, white, 0.06f)));
                fillColors[1] = new Color(Color.withAlpha(0.92f, ColorPalette.accentGreen));
                BrushSpec fillBrush = SpriteFactory.createSweep(Transform2.listOf(fillColors));
                Color[] glowColors = new Color[3];
                glowColors[0] = new Color(Color.withAlpha(0.16f, this.startTime));
                glowColors[1] = new Color(Color.withAlpha(0.04f, this.startTime));
                glowColors[2] = new Color(Color.UNSPECIFIED);
                List list = Transform2.listOf(glowColors);
                // The glow is centred at (19 × density, mid-height) and reaches 46 × density.
                float glowX = scope.density() * 19.0f;
                float glowY = Float.intBitsToFloat((int) (scope.drawScope.size() & 0xffffffffL)) / 2.0f;
                RadialGradientShader glow = SpriteFactory.createLinear(list,
                        (long) Float.floatToRawIntBits(glowX) << 32 | Float.floatToRawIntBits(glowY) & 0xffffffffL,
                        scope.density() * 46.0f);
                float borderWidth = scope.density() * 1.0f;
                ValuePair firstStop = new ValuePair(0.0f, new Color(Color.withAlpha(0.22f, white)));
                ValuePair middleStop = new ValuePair(0.5f, new Color(Color.withAlpha(0.05f, white)));
                ValuePair lastStop = new ValuePair(1.0f, new Color(Color.withAlpha(0.08f, white)));
                BrushSpec borderBrush = SpriteFactory.createGradient(new ValuePair[]{firstStop, middleStop, lastStop});
                return scope.drawWith(new DrawBorderAction(fillBrush, cornerRadius, glow, borderBrush, borderWidth, radius));
            }
            case 0: {
                DrawCacheScope scope = (DrawCacheScope) obj;
                // Width is the high half of the packed size, so a 400-wide area gives a halfWidth
                // of 200.
                float halfWidth = Float.intBitsToFloat((int) (scope.drawScope.size() >> 32)) / 2.0f;
                BitmapHolder bitmap = AppUiHelpers.renderToBitmap(scope, halfWidth);
                ColorAction colorAction = new ColorAction(5, this.startTime);
                return scope.drawBehind(new BitmapDrawAction(halfWidth, 0, bitmap, colorAction));
            }
        }
        return null;
    }
}
