package unnamed;

/** A stroke draw style under the name the voice wave and the border drawing build it: Outline, with the same arguments. */
public final class StrokeStyle extends Outline {
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
