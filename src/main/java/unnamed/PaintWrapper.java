package unnamed;

import android.graphics.Paint;

/** HypernovaUiUtils' name for a PaintHolder over a given Android paint (newPaint, asNativePaint). */
public class PaintWrapper extends PaintHolder {
    public PaintWrapper(Paint paint) {
        super(paint);
    }
}
