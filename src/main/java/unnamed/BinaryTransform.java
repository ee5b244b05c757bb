package unnamed;

import android.graphics.ColorSpace;

/**
 * A colour-space connector: it converts a packed colour of its source space to its destination space with a render
 * intent (IdentityTransform: the connector of a space to itself, which returns the colour unchanged).
 */
public class BinaryTransform {
    public final Operand source;
    public final Operand destination;
    public final int renderIntent;

    public BinaryTransform(Operand source, Operand destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    /**
     * Converts a colour packed as Color packs it (ARGB in the high 32 bits) from source to destination (ColorSpaceSpecs)
     * through the platform's connector for the render intent (0 perceptual, 1 relative, 2 saturation, 3 absolute); the
     * result is packed the same way, its components clamped to 0..1.
     */
    public long transform(long color) {
        ColorSpace.Connector connector = ColorSpace.connect(((ColorSpaceSpec) source).toPlatform(),
                ((ColorSpaceSpec) destination).toPlatform(), ColorSpace.RenderIntent.values()[renderIntent]);
        int argb = (int) (color >>> 32);
        float[] rgb = connector.transform(((argb >> 16) & 0xff) / 255.0f, ((argb >> 8) & 0xff) / 255.0f, (argb & 0xff) / 255.0f);
        long packed = ((long) (argb >>> 24) << 24) | (channel(rgb[0]) << 16) | (channel(rgb[1]) << 8) | channel(rgb[2]);
        return packed << 32;
    }

    private static long channel(float value) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
    }
}
