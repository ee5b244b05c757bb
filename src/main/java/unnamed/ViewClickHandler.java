package unnamed;

import android.view.View;

/** A button's click on a view: a tap's haptic feedback, then the button's action (kind: the one variant, 6). */
public class ViewClickHandler implements Provider2 {
    public final View view;
    public final Provider2 action;
    public final int kind;

    public ViewClickHandler(View view, Provider2 action, int kind) {
        this.view = view;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        view.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY);
        action.invoke();
        return UnitSingleton.INSTANCE;
    }
}
