package unnamed;

import android.view.View;
import android.view.HapticFeedbackConstants;

/** A long press on a pop-up list's row (DateRowRenderer 1): a long press's haptic feedback, then the item's action with its text. */
public final class ViewCallbackLambda implements Provider2 {
    public final View view;
    public final Mapper2 action;
    public final String item;

    public ViewCallbackLambda(View view, Mapper2 action, String item) {
        this.view = view;
        this.action = action;
        this.item = item;
    }

    @Override
    public Object invoke() {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        action.map(item);
        return UnitSingleton.INSTANCE;
    }
}
