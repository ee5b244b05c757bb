package unnamed;

/** A stroke draw style under the short name many callers give it: an Outline whose width, miter, cap and join they read as q, r, s and t. */
public class n13 extends Outline {
    public final float q;
    public final float r;
    public final int s;
    public final int t;

    public n13(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
        this.q = this.width;
        this.r = this.miter;
        this.s = this.cap;
        this.t = this.join;
    }
}
