package unnamed;

/**
 * RadialGradientShader's toString, moved out of RadialGradientShader unchanged: nothing calls it (no file prints or
 * concatenates a shader), and it is the class's only tie to UtilsKt (shaderTileModeName), which waits in pending/ with
 * the app's knot. It waits here until UtilsKt comes in; RadialGradientShader prints as an Object meanwhile.
 */
final class RadialGradientShaderPart2 {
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
        // Exponent bits all set means infinite or NaN; such a radius is left out of the text.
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
