package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;

/**
 * A linear gradient brush (a DialShape): its colours (boxed Color) run from start to end, packed
 * offsets in the area drawn, where an infinite coordinate stands for that area's far edge; stops are the colours'
 * positions from 0 to 1, or null to spread them evenly.
 */
public class Shader2 extends Gradient {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public Shader2(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public Shader createShader(long size) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = DrawScope.toArgb(((Color) colors.get(i)).value);
        }
        float[] positions = null;
        if (stops != null) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        return new LinearGradient(edge(OffsetMath.x(start), OffsetMath.x(size)), edge(OffsetMath.y(start), OffsetMath.y(size)),
                edge(OffsetMath.x(end), OffsetMath.x(size)), edge(OffsetMath.y(end), OffsetMath.y(size)), argb, positions,
                Shader.TileMode.CLAMP);
    }

    private static float edge(float coordinate, float extent) {
        return Float.isInfinite(coordinate) ? extent : coordinate;
    }
}
