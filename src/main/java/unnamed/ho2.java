package unnamed;

/**
 * The logic of a scroll along one axis: offsets are packed (x's float bits high, y's low), e puts a
 * distance on the axis, g reads it back, h flips it when the scroll runs reversed, and c scrolls by an
 * offset through a scope (k the scope the logic scrolls with).
 */
public class ho2 implements DeltaConverter {
    public final boolean vertical;
    public final boolean reverse;
    public se1 k;
    /** The axis as an Orientation (ActionHandler4 kind 22 keeps a drag's part along it). */
    public final Orientation d;

    public ho2(boolean vertical, boolean reverse, se1 k) {
        this.vertical = vertical;
        this.reverse = reverse;
        this.k = k;
        this.d = vertical ? Orientation.Vertical : Orientation.Horizontal;
    }

    public long e(float distance) {
        return vertical ? OffsetMath.pack(0.0F, distance) : OffsetMath.pack(distance, 0.0F);
    }

    public float g(long offset) {
        return vertical ? OffsetMath.y(offset) : OffsetMath.x(offset);
    }

    public float h(float distance) {
        return reverse ? -distance : distance;
    }

    @Override
    public float convert(long offset) {
        return g(offset);
    }

    @Override
    public float toFloat(float distance) {
        return h(distance);
    }

    /** Scrolls scope by offset; gives back the offset consumed. The source (a drag, a fling) is not told apart. */
    public long c(se1 scope, long offset, int source) {
        return e(h(scope.a(h(g(offset)))));
    }
}
