package unnamed;

import android.content.Context;

/** The emoji font's background load (BackgroundTask kind 1 runs it): the context it finds the font provider with. */
public final class FontLoaderConfig {
    public final Context context;

    public FontLoaderConfig(Context context) {
        this.context = context;
    }
}
