/*
 * Holds one line-to path command with its end point, tagged with code 3 for PathSegment. Equality
 * compares the coordinates with Float.compare, so NaN equals NaN while 0.0f and -0.0f count as
 * different.
 */
package unnamed;

public final class LineToSegment extends PathSegment {
    public final float x;
    public final float y;

    public LineToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineToSegment)) {
            return false;
        }
        LineToSegment other = (LineToSegment) obj;
        return Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "LineTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
