/*
 * Describes a radial gradient and turns it into a platform Shader once the drawing size is known.
 * Center and size each arrive as two floats packed into one long, x in the high 32 bits and y in
 * the low 32. createShader resolves an unspecified center, infinite coordinates and an infinite
 * radius against size. It then converts the colour and stop lists to arrays and passes them, with
 * tile mode 0, to nv0.a.b. equals, hashCode and toString all use the same four fields.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class RadialGradientShader extends Gradient {
    public final long center;
    public final float radius;
    /**
     * stops may be null, and each method here allows for that; colors is required.
     */
    public final List colors;
    public final List stops;

    public RadialGradientShader(List colors, ArrayList stops, long center, float radius) {
        this.colors = colors;
        this.stops = stops;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public final Shader createShader(long size) {
        float centerX;
        float centerY;
        long center;
        float radius;
        // Clearing bit 31 of each half ignores the sign of both packed floats before the
        // comparison.
        long centerBits = 0x7FFFFFFF7FFFFFFFL & this.center;
        // An unspecified center falls back to the middle of the drawing area
        if(centerBits == 9205357640488583168L) {
            long sizeCenter = gz0.y(size);
            centerX = Float.intBitsToFloat(((int)(sizeCenter >> 0x20)));
            centerY = Float.intBitsToFloat(((int)(sizeCenter & 0xFFFFFFFFL)));
        }
        else {
            int bits = (int)(this.center >> 0x20);
            // A coordinate of positive infinity is replaced by the same coordinate of size. For
            // example, size 200 by 100 with center (infinity, 30) resolves to (200, 30).
            if(Float.intBitsToFloat(bits) == Float.POSITIVE_INFINITY) {
                bits = (int)(size >> 0x20);
            }

            centerX = Float.intBitsToFloat(bits);
            bits = (int)(this.center & 0xFFFFFFFFL);
            if(Float.intBitsToFloat(bits) == Float.POSITIVE_INFINITY) {
                bits = (int)(size & 0xFFFFFFFFL);
            }

            centerY = Float.intBitsToFloat(bits);
        }

        // Repacks the resolved coordinates the same way, masking y so its sign bits do not spill
        // into the x half.
        center = (((long)Float.floatToRawIntBits(centerX)) << 0x20) | (((long)Float.floatToRawIntBits(centerY)) & 0xFFFFFFFFL);

        radius = this.radius;
        // An infinite radius becomes half of Size2.b(size); a finite radius is used as stored.
        if(this.radius == Float.POSITIVE_INFINITY) {
            radius = Size2.b(size) / 2f;
        }

        List colors = this.colors;
        List stops = this.stops;
        FocusTraversalUtils.X(colors, stops);
        int count = colors.size();
        // Each colour's packed value goes through CloseUtil.g0, giving one long per entry in list
        // order.
        long[] colorLongs = new long[count];
        int i;
        for(i = 0; i < count; ++i) {
            colorLongs[i] = CloseUtil.g0(((ColorValue)colors.get(i)).value);
        }

        // A null stops list stays null in the shader call.
        float[] stopArray = stops == null ? null : CollectionUtils.J0(stops);
        return nv0.a.b(center, radius, colorLongs, stopArray, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof RadialGradientShader)) {
            return false;
        }

        if(!(this.colors.equals((((RadialGradientShader)other).colors)))) {
            return false;
        }

        if(!Equality.q(this.stops, (((RadialGradientShader)other).stops))) {
            return false;
        }

        if(!OffsetMath.isEqual(this.center, (((RadialGradientShader)other).center))) {
            return false;
        }

        if(this.radius != (((RadialGradientShader)other).radius)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.colors.hashCode() * 0x1F;
        List stops = this.stops;
        int stopsHash = 0;
        if(stops != null) {
            stopsHash = stops.hashCode();
        }

        int combined = Helpers.combineHashLong(this.center, (hashCode + stopsHash) * 0x1F, 0x1F);
        combined = ComposeUtils.combineHashFloat(this.radius, combined, 0x1F);
        // Integer.hashCode(0) adds the fixed tile mode 0 into the hash.
        return Integer.hashCode(0) + combined;
    }

    @Override
    public final String toString() {
        String centerText;
        String radiusText = "";
        long centerBits = 0x7FFFFFFF7FFFFFFFL & this.center;
        int finite = 1;
        if(centerBits != 9205357640488583168L) {
            centerText = "center=" + OffsetMath.format(this.center) + ", ";
        }
        else {
            centerText = radiusText;
        }

        float radius = this.radius;
        // With the sign bit cleared, bits at or above 0x7F800000 mean infinity or NaN, so such a
        // radius is left out of the text. An unspecified center is left out in the same way.
        if((Float.floatToRawIntBits(radius) & 0x7FFFFFFF) >= 0x7F800000) {
            finite = 0;
        }

        if(finite != 0) {
            radiusText = "radius=" + radius + ", ";
        }

        String tileMode = UtilsKt.shaderTileModeName(0);
        StringBuilder builder = new StringBuilder("RadialGradient(colors=");
        builder.append(this.colors);
        builder.append(", stops=");
        builder.append(this.stops);
        builder.append(", ");
        ComposeUtils.appendFour(builder, centerText, radiusText, "tileMode=", tileMode);
        builder.append(")");
        return builder.toString();
    }
}
