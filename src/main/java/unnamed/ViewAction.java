package unnamed;

import android.view.View;
import kotlin.Unit;

/** Plays the haptic feedback of the given constant (android.view.HapticFeedbackConstants) on the view. */
public final class ViewAction implements Provider2 {
    public final View view;
    public final int feedback;

    public ViewAction(View view, int feedback) {
        this.view = view;
        this.feedback = feedback;
    }

    @Override
    public Object invoke() {
        view.performHapticFeedback(feedback);
        return Unit.INSTANCE;
    }
}
