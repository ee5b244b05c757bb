/*
 * Represents an elliptical-arc path command as an immutable value: two ellipse radii, the rotation
 * theta, the two arc-selection flags and the end point. Two segments are equal only when all seven
 * fields match. The hash folds those same fields, so equal segments hash alike and can be used as
 * map or set keys.
 */
package unnamed;

public final class ArcToSegment extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float endX;
    public final float endY;

    public ArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float endX, float endY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArcToSegment)) {
            return false;
        }
        ArcToSegment arcToSegment = (ArcToSegment) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so radii or
        // coordinates that differ only in zero sign make the segments unequal.
        return Float.compare(this.horizontalEllipseRadius, arcToSegment.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, arcToSegment.verticalEllipseRadius) == 0 && Float.compare(this.theta, arcToSegment.theta) == 0 && this.isMoreThanHalf == arcToSegment.isMoreThanHalf && this.isPositiveArc == arcToSegment.isPositiveArc && Float.compare(this.endX, arcToSegment.endX) == 0 && Float.compare(this.endY, arcToSegment.endY) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from horizontalEllipseRadius times 31 and folds in
        // verticalEllipseRadius, theta, the two flags and endX in declaration order, each step
        // using multiplier 31, then adds endY's hash. Any field that takes part in equals must
        // stay in this chain.
        return Float.hashCode(this.endY) + ComposeUtils.hashScaled(this.endX, Helpers.combineHashBoolean(Helpers.combineHashBoolean(ComposeUtils.hashScaled(this.theta, ComposeUtils.hashScaled(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        return Helpers.buildFloatString("ArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=").append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append("").append(this.endX).append("").append(this.endY).append(')').toString();
    }
}
