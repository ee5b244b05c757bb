package unnamed;

/**
 * A shadow as TaskNode kind 7 puts it on a graphics layer: the shape that casts it, whether the content is
 * clipped to that shape, and the ambient and spot shadow colours. Nothing in the first commit makes one.
 */
public final class ShadowSpec {
    public final ShapeSpec shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowSpec(ShapeSpec shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
