package unnamed;

import android.view.View;

/** A tap on a list's row (ComposeLambda4 1, kind 10): a click's haptic feedback on the view, then the row's action. */
public final class ViewItemAction implements Provider2 {
    public final int kind;
    public final View view;
    public final TitledItem item;

    public ViewItemAction(int kind, View view, TitledItem item) {
        this.kind = kind;
        this.view = view;
        this.item = item;
    }

    @Override
    public Object invoke() {
        view.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY);
        return item.action.invoke();
    }
}
