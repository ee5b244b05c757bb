/*
 * Adapts the platform's floating action mode callback to a builder: each of the four callbacks
 * passes its mode and menu or item straight through and returns the builder's answer, so the
 * builder alone decides creation, refresh and clicks.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Hands a SelectionMenuBuilder to View.startActionMode as a floating mode's callback (BackgroundTask kind 0).
 */
public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
    private final SelectionMenuBuilder builder;

    public ActionModeCallbackWrapper(SelectionMenuBuilder builder) {
        this.builder = builder;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // A false result makes the platform abort entering the action mode.
        return this.builder.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.builder.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.builder.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.builder.onDestroyActionMode(mode);
    }
}
