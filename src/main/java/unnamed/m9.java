package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A path under the short name the seeded drawings and the text layout give it (o9.a() makes one): a PathWrapper whose
 * Android path is a and whose transform matrix is d, with j quadTo and l reset (h moveTo and d() close are its own).
 */
public final class m9 extends PathWrapper {
    public final Path a;
    public Matrix d;

    public m9() {
        super(new Path());
        this.a = this.path;
    }

    public final void j(float x1, float y1, float x2, float y2) {
        quadTo(x1, y1, x2, y2);
    }

    public final void l() {
        reset();
    }

    /** The path's bounds (SessionCookieSource's outline reads them). */
    public final tf2 f() {
        RectF2 bounds = getBounds();
        return new tf2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
