/*
 * Wraps a view's root window insets in an InsetsCompat, or returns null when the view has none.
 * Before marking the wrapper ready, it gives the wrapper's impl the insets and the root view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static InsetsCompat getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsCompat insets = InsetsCompat.wrap(rootWindowInsets, null);
        WindowInsetsImpl impl = insets.impl;
        impl.setRootWindowInsets(insets);
        impl.copyRootViewBounds(view.getRootView());
        impl.attachRootView(view.getRootView());
        impl.markReady();
        return insets;
    }
}
