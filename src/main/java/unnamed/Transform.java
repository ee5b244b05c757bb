package unnamed;

/**
 * Where the ring HUD puts the typing bubble, in dp: the bubble's centre (values: x, y), the bounds of its text (matrix:
 * a RectF2) and the layout's centre line (pivot), which the bubble lines up with the HUD's centre in pixels. The HUD
 * takes it from the lower-left row of its ChartLayout.
 */
public final class Transform {
    public final float[] values;
    public final RectF2 matrix;
    public final float pivot;

    public Transform(float[] values, RectF2 matrix, float pivot) {
        this.values = values;
        this.matrix = matrix;
        this.pivot = pivot;
    }
}
