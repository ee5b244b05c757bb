package unnamed;

import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/** A colour filter as drawing code builds it: a packed colour applied at a blend mode (5, SrcIn, tints an image). */
public final class ColorAction {
    public final int blendMode;
    public final long color;

    public ColorAction(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    public ColorFilter toColorFilter() {
        return new BlendModeColorFilter(DrawScope.toArgb(color), FocusTraversalUtils.toBlendMode(blendMode));
    }
}
