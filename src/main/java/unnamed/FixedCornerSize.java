/*
 * Corner size fixed in dp: toPx scales the inherited percent field by density, ignoring size.
 */
package unnamed;

/** A corner radius in dp. */
public final class FixedCornerSize extends CornerSize {
    public FixedCornerSize(float dp) {
        super(dp);
    }

    @Override
    public float toPx(long size, Density density) {
        return density.toPx(percent);
    }
}
