package unnamed;

import android.view.View;

/** The host view's haptic feedback, as a node's long click gives it: update(type) plays feedback type (0 a long press). */
public final class LocalController {
    private final View view;

    public LocalController(View view) {
        this.view = view;
    }

    public void update(int type) {
        view.performHapticFeedback(type);
    }
}
