package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The gradient brushes the screens make, each a Shader2 over the area drawn: an end at infinity
 * stands for that area's far edge. Offsets pack x in the high 32 bits and y in the low.
 */
public final class SpriteFactory {
    private static final float FAR = Float.POSITIVE_INFINITY;

    private SpriteFactory() {
    }

    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** From the top to the bottom, each colour at its stop: pairs of a position (0 to 1) and a Color. */
    public static BrushSpec gradientOf(ValuePair[] stops) {
        List<Object> colors = new ArrayList<>();
        List<Object> positions = new ArrayList<>();
        for (ValuePair stop : stops) {
            positions.add(stop.first);
            colors.add(stop.second);
        }
        return new BrushSpec(colors, positions, offset(0.0f, 0.0f), offset(0.0f, FAR));
    }

    /** gradientOf under the name GradientDrawAction calls. */
    public static BrushSpec createGradient(ValuePair[] stops) {
        return gradientOf(stops);
    }

    /**
     * From left to right, the colours spread evenly from startX to endX. Bits of mask put a
     * parameter at its default: 2 startX at 0, 4 endX at the far edge (8 the tile mode, always clamp).
     */
    public static BrushSpec m(List colors, float startX, float endX, int mask) {
        return new BrushSpec(colors, null, offset((mask & 2) != 0 ? 0.0f : startX, 0.0f), offset((mask & 4) != 0 ? FAR : endX, 0.0f));
    }

    public static BrushSpec createHorizontal(List colors, float startX, float endX, int mask) {
        return m(colors, startX, endX, mask);
    }

    public static Shader2 horizontalBrush(List colors, float startX, float endX, int mask) {
        return m(colors, startX, endX, mask);
    }

    /** From the top to the bottom, the colours spread evenly (Brush.verticalGradient with its defaults). */
    public static Shader2 verticalBrush(List colors) {
        return new Shader2(colors, null, offset(0.0f, 0.0f), offset(0.0f, FAR));
    }

    /** From the top left corner to the bottom right one, each colour at its stop (a position from 0 to 1 and a Color). */
    public static Shader2 linearGradientOfStops(ColorStop[] stops) {
        return brushFromStops(stops);
    }

    /** From the top left corner to the bottom right one, the colours spread evenly. */
    public static PaintBrush linearGradient(List colors) {
        return new PaintBrush(colors, null, offset(0.0f, 0.0f), offset(FAR, FAR));
    }

    /** linearGradient under the name AnimatedColorLambda calls. */
    public static PaintBrush linearBrush(List colors) {
        return linearGradient(colors);
    }

    /** linearGradientOfStops of any pairs of a position and a Color (AnimatedColorLambda's). */
    public static PaintBrush brushFromStops(ValuePair[] stops) {
        List<Object> colors = new ArrayList<>();
        List<Object> positions = new ArrayList<>();
        for (ValuePair stop : stops) {
            positions.add(stop.first);
            colors.add(stop.second);
        }
        return new PaintBrush(colors, positions, offset(0.0f, 0.0f), offset(FAR, FAR));
    }

    /** Round the centre of the area drawn, the colours spread evenly (Brush.sweepGradient with its defaults). */
    public static BrushSpec createSweep(List colors) {
        return new BrushSpec(colors);
    }

    /** radialGradient under the name ShaderState.createGradient calls. */
    public static RadialGradientShader gradient(ColorStop[] stops, long center, float radius) {
        return radialGradient(stops, center, radius);
    }

    /** Brush.radialGradient of colours spread evenly from the centre out to the radius (GradientDrawAction mode 18's glow). */
    public static RadialGradientShader createLinear(List colors, long center, float radius) {
        return new RadialGradientShader(colors, null, center, radius);
    }

    /**
     * Brush.radialGradient of colour stops (a RadialGradientShader): each stop's colour at its offset, from the centre
     * (a packed offset) out to the radius (the ring HUD's and the gauge's sprites are drawn at unit size and scaled).
     */
    public static RadialGradientShader radialGradient(ColorStop[] stops, long center, float radius) {
        List<Object> colors = new ArrayList<>(stops.length);
        ArrayList<Object> offsets = new ArrayList<>(stops.length);
        for (ColorStop stop : stops) {
            offsets.add(stop.first);
            colors.add(stop.second);
        }
        return new RadialGradientShader(colors, offsets, center, radius);
    }
}
