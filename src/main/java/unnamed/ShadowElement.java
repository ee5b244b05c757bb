/*
 * Describes a shadow by elevation, radius and optional shape, and builds a ShadowDrawerImpl from
 * it. The single-argument constructor uses elevation 1 and radius 1500, and equality and hash use
 * all three fields.
 */
package unnamed;

public final class ShadowElement implements ValueWrapper {
    public final float elevation;
    public final float radius;
    public final Object shape;

    public ShadowElement(Object obj) {
        this(1.0f, 1500.0f, obj);
    }

    @Override
    public final ShadowDrawerImpl create(ScreenPair screenPair) {
        FloatSeries createCornerSizes;
        Object obj = this.shape;
        if (obj == null) {
            createCornerSizes = null;
        } else {
            // The shape is turned into corner sizes by the first mapper of the ScreenPair; a null
            // shape skips the call and gives null corner sizes.
            createCornerSizes = (FloatSeries) screenPair.first.map(obj);
        }
        return new ShadowDrawerImpl(this.elevation, this.radius, createCornerSizes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ShadowElement)) {
            return false;
        }
        ShadowElement shadowElement = (ShadowElement) obj;
        return shadowElement.elevation == this.elevation && shadowElement.radius == this.radius && Equality.equal(shadowElement.shape, this.shape);
    }

    @Override
    public final int hashCode() {
        Object obj = this.shape;
        return Float.hashCode(this.radius) + ComposeUtils.hashScaled(this.elevation, (obj != null ? obj.hashCode() : 0) * 31, 31);
    }

    public ShadowElement(float f, float f2, Object obj) {
        this.elevation = f;
        this.radius = f2;
        this.shape = obj;
    }
}
