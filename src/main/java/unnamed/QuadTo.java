/*
 * A path segment type holding two points, (x1, y1) and (x2, y2), with value equality, a matching
 * hash and a readable string form.
 */
package unnamed;

public final class QuadTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(final float x1, final float y1, final float x2, final float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof QuadTo)) {
            return false;
        }
        final QuadTo quadTo = (QuadTo) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the Float.hashCode used in hashCode.
        return java.lang.Float.compare(this.x1, quadTo.x1) == 0
                && java.lang.Float.compare(this.y1, quadTo.y1) == 0
                && java.lang.Float.compare(this.x2, quadTo.x2) == 0
                && java.lang.Float.compare(this.y2, quadTo.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds in x1, y1 and x2 with multiplier 31 and adds y2's hash last.
        return java.lang.Float.hashCode(this.y2) + ComposeUtils.combineHashFloat(this.x2, ComposeUtils.combineHashFloat(this.y1, java.lang.Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("QuadTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(")");
        return sb.toString();
    }
}
