/*
 * Four pixel insets, turned into platform Insets in left, top, right, bottom order.
 */
package unnamed;

/** Insets in pixels at the four edges. */
public final class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public android.graphics.Insets toPlatformInsets() {
        // android.graphics.Insets exists only from API level 29.
        return android.graphics.Insets.of(left, top, right, bottom);
    }
}
