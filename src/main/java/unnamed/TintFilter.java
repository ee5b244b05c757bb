package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** A colour filter that paints in one colour (kind 5, source-in: a mask tinted), as TaggedFunction 16's bitmap border uses it. */
public final class TintFilter {
    public final int kind;
    public final long color;

    public TintFilter(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    public ColorFilter toColorFilter() {
        return new PorterDuffColorFilter(DrawScope.toArgb(color), PorterDuff.Mode.SRC_IN);
    }
}
