package unnamed;

import android.graphics.Canvas;

/** The Android Canvas under a draw context's canvas. */
public final class b6 {
    private b6() {
    }

    public static Canvas a(xw canvas) {
        return ((DrawCanvas) canvas).canvas;
    }
}
