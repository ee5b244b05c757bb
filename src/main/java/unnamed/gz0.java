package unnamed;

/**
 * Float-size and text-range steps under a short name: y(size) is the size's centre as a packed offset
 * (RadialGradientShader); p(value) is a float rounded to the nearest int (UtilsKt's intrinsic text width);
 * k(start, end) a text range packed as TextRange reads it.
 */
public abstract class gz0 {
    public static long y(long size) {
        float x = Size2.width(size) / 2f;
        float y = Size2.height(size) / 2f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static int p(float value) {
        return Math.round(value);
    }

    public static long k(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
