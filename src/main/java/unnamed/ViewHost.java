package unnamed;

import android.view.View;

/** The view a window size is measured for (ActionDispatcher3 kind 8). */
public class ViewHost {
    public final View view;

    public ViewHost(View view) {
        this.view = view;
    }
}
