package unnamed;

import android.view.View;
import android.view.HapticFeedbackConstants;

/** A tap on a pop-up list's row (DateRowRenderer 1): a tap's haptic feedback on the view, then the row is the selected one. */
public final class IndexedViewLambda implements Provider2 {
    public final View view;
    public final int index;
    public final MutableState selection;

    public IndexedViewLambda(View view, int index, MutableState selection) {
        this.view = view;
        this.index = index;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        selection.setValue(index);
        return UnitSingleton.INSTANCE;
    }
}
