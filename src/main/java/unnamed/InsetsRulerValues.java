package unnamed;

import android.view.View;

/**
 * The window insets that a host view's root hands to its layout as rulers (ComposeViewRootNode's rulers
 * block, TaggedFunction kind 6, reads them): the insets type bits now active, each type's values (a
 * TransitionState, keyed by its LabeledValue), and the rectangles placed on extra ruler sets, by index.
 * Nothing fills them yet, so no ruler is placed.
 */
public final class InsetsRulerValues {
    public final View view;
    public final ScatterSet activeTypes = new ScatterSet();
    public final ListStore valuesByType = new ListStore();
    public final ObserverList rulerStates = new ObserverList();
    public final StateList rulerSets = new StateList();

    public InsetsRulerValues(View view) {
        this.view = view;
    }

    /** Once a node has its position, the view dispatches its window insets again, so the values follow it. */
    public void update() {
        view.requestApplyInsets();
    }
}
