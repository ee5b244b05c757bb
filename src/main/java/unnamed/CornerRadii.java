package unnamed;

/**
 * A rounded rectangle (a RoundRectData) under the name HypernovaUiHelpers' corner helpers build and read it by
 * (uniformRadii, isUniform): its corners' radii as topLeft, topRight, bottomRight and bottomLeft.
 */
public final class CornerRadii extends RoundRectData {
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    public CornerRadii(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight,
            long bottomLeft) {
        super(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft);
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
