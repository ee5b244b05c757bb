package unnamed;

/**
 * The planet of a section header (LinkComposablesKt.planet, its draw block DispatchLambda2 9) on a Compose canvas: the
 * glowing orb that GlowRenderer draws for the app's bitmap icons.
 */
public final class ArcDrawing {
    private ArcDrawing() {
    }

    /**
     * The orb around center (a packed offset; the planet's box is square, so its x is its y too) with the given radius
     * and colour (packed), its rays turned by angle at the given strength and stroke width, with or without the fainter
     * trails behind them. mask is the callers' default mask; they give every value.
     */
    public static void drawArc(DrawScope scope, long center, float radius, long color, float angle, float strength, float stroke,
            boolean trails, int mask) {
        GlowRenderer.drawOrb(scope.canvas, Float.intBitsToFloat((int) (center >> 32)), radius, UiHelpers.toArgb(color), angle, strength,
                stroke, trails);
    }
}
