package unnamed;

import android.view.View;

/** A button's click on a view under the name the app's buttons give it (LinkComposablesKt, kind 5): ViewClickHandler's tap. */
public final class ViewProvider extends ViewClickHandler {
    public ViewProvider(View view, Provider2 action, int kind) {
        super(view, action, kind);
    }
}
