package unnamed;

/**
 * The connector of two RGB spaces (ColorUtils.createInterpolator): BinaryTransform's conversion, which the platform does
 * with its own RGB connector when both spaces are RGB.
 */
public final class ColorSpaceInterpolator extends BinaryTransform {
    public ColorSpaceInterpolator(ColorSpaceSpec source, ColorSpaceSpec destination) {
        super(source, destination, 0);
    }
}
