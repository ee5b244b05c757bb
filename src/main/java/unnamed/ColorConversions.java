package unnamed;

/** sRGB colours from CIE XYZ (HypernovaUiUtils.argbFromLstar's last step). */
public final class ColorConversions {
    /** The inverse of HypernovaUiUtils.linearRgbToXyz. */
    private static final double[][] XYZ_TO_LINEAR_RGB = {
            {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564742123, 1.0571799111220335},
    };

    private ColorConversions() {
    }

    /** An opaque ARGB colour from XYZ scaled so that white's Y is 100; channels out of gamut are clipped. */
    public static int argbFromXyz(float x, float y, float z) {
        int argb = 0xFF000000;
        for (int i = 0; i < 3; i++) {
            double[] row = XYZ_TO_LINEAR_RGB[i];
            double linear = (row[0] * x + row[1] * y + row[2] * z) / 100.0;
            double encoded = linear <= 0.0031308 ? linear * 12.92 : 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055;
            int channel = (int) Math.round(Math.max(0.0, Math.min(1.0, encoded)) * 255.0);
            argb |= channel << (16 - 8 * i);
        }
        return argb;
    }
}
