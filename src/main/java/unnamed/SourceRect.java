package unnamed;

/** A rectangle by its float edges (RectF2 is one), as TailscaleHelpers.copyRect reads it. */
public abstract class SourceRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    protected SourceRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
