package unnamed;

import android.graphics.Typeface;

/** The default text family and colour (SharedLambda variant 8's style). */
public final class FontDefaults {
    public static final Typeface FAMILY = Typeface.DEFAULT;
    public static final long COLOR = Color.BLACK;

    private FontDefaults() {
    }
}
