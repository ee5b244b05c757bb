package unnamed;

import android.os.Build;
import android.view.View;

/** A view's glass blur (ViewBlurCollector sets it): removeBlur takes the view's render effect away (Android 12 and up). */
public final class ViewEffects {
    private ViewEffects() {
    }

    public static void removeBlur(View view) {
        if (Build.VERSION.SDK_INT >= 31) {
            view.setRenderEffect(null);
        }
    }
}
