package unnamed;

/**
 * Appends a line segment over `(dx, dy)` *relative to the current pen location*.
 *
 * [dx] and [dy] are deltas.
 */
public final class RelativeLineTo extends PathSegment {
    public final float dx;

    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeLineTo)) return false;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Float.hashCode
        // agrees with this, so equal segments hash alike.
        if (Float.compare(dx, ((RelativeLineTo)other).dx) != 0) return false;
        if (Float.compare(dy, ((RelativeLineTo)other).dy) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(dx);
        result = 31 * result + Float.hashCode(dy);
        return result;
    }

    @Override
    public String toString() {
        return "RelativeLineTo(dx=" + dx + ", dy=" + dy + ')';
    }
}
