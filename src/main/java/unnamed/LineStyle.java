package unnamed;

/** A stroke draw style (width, miter, cap, join, mask) under the name AnimatedColorLambda gives it: an n13. */
public final class LineStyle extends n13 {
    public LineStyle(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
