/*
 * Immutable value holding a fling's initial velocity, distance and duration, with value equality
 * over all three fields.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingInfo)) return false;
        FlingInfo that = (FlingInfo) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with the float hash codes.
        if (Float.compare(this.initialVelocity, that.initialVelocity) != 0) return false;
        if (Float.compare(this.distance, that.distance) != 0) return false;
        return this.duration == that.duration;
    }

    public final int hashCode() {
        // Multiplies the velocity hash by 31, combines it with the distance through
        // ComposeUtils.hashScaled, then adds the duration's hash.
        return Long.hashCode(this.duration) + ComposeUtils.hashScaled(this.distance,
                Float.hashCode(this.initialVelocity) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FlingInfo(initialVelocity=");
        sb.append(this.initialVelocity);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(")");
        return sb.toString();
    }
}
