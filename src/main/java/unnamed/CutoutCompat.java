package unnamed;

import android.view.DisplayCutout;

/** The API 30 step of DisplayCutoutWrapper.toCompat: the platform cutout's waterfall insets. */
public final class CutoutCompat {
    private CutoutCompat() {
    }

    public static android.graphics.Insets toInsets(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }
}
