package unnamed;

/**
 * Pixels per dp, as SeedBitmapSupplier converts a measured pixel size to dp and SizeTrackingLambda rounds dp sizes to
 * whole pixels: every Density is one.
 */
public interface PixelDensity {
    float getDensity();

    default float pxToDp(int px) {
        return px / getDensity();
    }

    int roundToPx(float dp);
}
