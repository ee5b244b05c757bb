package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * The component callbacks a composition view's layer context registers with the application while the view is
 * attached (ViewAttachmentTracker); its layers hold no cache to trim, so each call is answered by doing nothing.
 */
public final class MemoryCallbacks implements ComponentCallbacks2 {
    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
