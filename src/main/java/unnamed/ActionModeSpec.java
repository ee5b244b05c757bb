package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * A text toolbar's menu (ActionModeCoroutine variant 0; BackgroundTask kind 0 starts it): onCreateMenu fills it, a click
 * goes to onItemClick and ends the mode, and the mode's end closes the toolbar's session.
 */
public final class ActionModeSpec implements SelectionMenuBuilder {
    public final ActionModeSignal session;
    public final Mapper2 onCreateMenu;
    public final Mapper2 onItemClick;
    public final View view;

    public ActionModeSpec(ActionModeSignal session, Mapper2 onCreateMenu, Mapper2 onItemClick, View view) {
        this.session = session;
        this.onCreateMenu = onCreateMenu;
        this.onItemClick = onItemClick;
        this.view = view;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.onCreateMenu.map(menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        this.onItemClick.map(item);
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.session.close();
    }
}
