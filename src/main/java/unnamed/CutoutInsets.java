/*
 * of converts platform Insets to androidx.core Insets through toCompatInsets. EMPTY wraps
 * Insets.NONE, which is zero on all four sides.
 */
package unnamed;

/** A cutout's waterfall insets (DisplayCutoutWrapper.toCompat's), handed on to androidx.core's Insets. */
public final class CutoutInsets {
    public static final CutoutInsets EMPTY = new CutoutInsets(androidx.core.graphics.Insets.NONE);

    public final androidx.core.graphics.Insets insets;

    /**
     * Private, so instances come only from EMPTY and of.
     */
    private CutoutInsets(androidx.core.graphics.Insets insets) {
        this.insets = insets;
    }

    public static CutoutInsets of(android.graphics.Insets insets) {
        return new CutoutInsets(androidx.core.graphics.Insets.toCompatInsets(insets));
    }
}
