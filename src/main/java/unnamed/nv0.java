package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;

/** The platform's shader factory (a is the one instance): b makes a radial gradient, as RadialGradientShader asks. */
public final class nv0 {
    public static final nv0 a = new nv0();

    /** A radial gradient about a packed centre; colors are Android colour longs, tileMode 0 clamps, 1 repeats, 2 mirrors. */
    public Shader b(long center, float radius, long[] colors, float[] stops, int tileMode) {
        int[] argb = new int[colors.length];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = android.graphics.Color.toArgb(colors[i]);
        }
        Shader.TileMode mode = tileMode == 1 ? Shader.TileMode.REPEAT : tileMode == 2 ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP;
        return new RadialGradient(OffsetMath.x(center), OffsetMath.y(center), radius, argb, stops, mode);
    }
}
