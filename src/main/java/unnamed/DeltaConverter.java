package unnamed;

/** How a wheel delta becomes a distance along a scroll (DispatchLambda2 kind 7): ho2, the scroll's logic, is one. */
public interface DeltaConverter {
    /** The offset's distance along the scroll's axis. */
    float convert(long offset);

    /** That distance as the scroll takes it (flipped while it runs reversed). */
    float toFloat(float distance);
}
