/*
 * Forwards bounding-rect queries to the wrapped platform WindowInsets, translating the compat type
 * mask with InsetsTypes.toPlatform; both constructors defer to ApiWindowInsets2.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsCutout extends ApiWindowInsets2 {
    public BoundingRectsCutout(InsetsCompat packedID, WindowInsets srcInsets) {
        super(packedID, srcInsets);
    }

    public BoundingRectsCutout(InsetsCompat packedID, BoundingRectsCutout source) {
        super(packedID, source);
    }

    @Override
    public List<Rect> getBoundingRects(int elementTypeMask) {
        // The mask is converted first because the platform call takes platform type bits, not the
        // compat mask.
        return platformInsets.getBoundingRects(
                InsetsTypes.toPlatform(elementTypeMask));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int elementTypeMask) {
        return platformInsets.getBoundingRectsIgnoringVisibility(
                InsetsTypes.toPlatform(elementTypeMask));
    }

    @Override
    public void consumeDisplayCutout() {
    }

}
