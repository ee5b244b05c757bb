package unnamed;

import android.view.View;

/** A click on a view with a tap's haptic feedback (ViewClickHandler), under the name the pickers build it by. */
public final class ViewProviderLambda extends ViewClickHandler {
    public ViewProviderLambda(View view, Provider2 action, int kind) {
        super(view, action, kind);
    }
}
