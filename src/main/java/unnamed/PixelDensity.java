package unnamed;

/** A density as SizeTrackingLambda takes it, to round dp sizes to whole pixels. */
public interface PixelDensity extends Density {
}
