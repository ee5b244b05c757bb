package unnamed;

/**
 * A stroke draw style (a DrawStyle): the line width in pixels, the miter limit, the cap (0 butt, 1 round, 2
 * square) and the join (0 miter, 1 round, 2 bevel). Bits of mask put a parameter at its default:
 * 2 the miter at 4, 4 the cap at butt, 8 the join at miter.
 */
public class Outline extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Outline(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }

    /** The line width, under the name some callers give it. */
    public float b0() {
        return width;
    }
}
