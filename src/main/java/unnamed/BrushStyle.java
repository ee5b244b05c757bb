/*
 * Holds a ShapeValue and an alpha as a ColoringStyle and gives them value equality.
 */
package unnamed;

public final class BrushStyle implements ColoringStyle
{
    public final float alpha;
    public final ShapeValue value;

    public BrushStyle(final ShapeValue value, final float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    /**
     * The colour does not depend on value or alpha: every instance returns ColorDefaults.DEFAULT.
     */
    @Override
    public final long getColor() {
        final int colorSpace = ColorDefaults.SPACE;
        return ColorDefaults.DEFAULT;
    }

    @Override
    public final DialShape getShape() {
        return this.value;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrushStyle)) {
            return false;
        }
        final BrushStyle brushStyle = (BrushStyle)o;
        return Equality.equal(this.value, brushStyle.value) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    /**
     * Combines the same two fields that equals compares, so equal instances hash alike.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.alpha) + this.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
    }
}
