package unnamed;

/**
 * Pixels per dp, as SeedBitmapSupplier converts a measured pixel size to dp and SizeTrackingLambda rounds dp sizes to
 * whole pixels: every Density is one.
 */
public interface PixelDensity extends ScreenDensity {
    default float pxToDp(int px) {
        return px / getDensity();
    }
}
