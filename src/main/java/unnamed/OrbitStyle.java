package unnamed;

/**
 * What the connection orbit (LinkComposablesKt.orbit) keeps between its frames: the planet's size as a share of the
 * box's half (scale), the moon's last angle in radians (NaN before it first moved) and the drawing's opacity.
 */
public final class OrbitStyle {
    public float scale;
    public float angle;
    public float opacity;
}
