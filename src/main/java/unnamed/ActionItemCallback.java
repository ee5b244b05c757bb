package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * A shown text toolbar's menu callbacks (ActionModeCoroutine variant 0), by kind: 0 fills the menu with the request's
 * actions (the item id is the action's index), 1 hands the title of a clicked action to the toolbar's action callback.
 */
public final class ActionItemCallback implements Mapper2 {
    public final TextActionModeCallback host;
    public final SelectionInfo selection;
    public final int kind;

    public ActionItemCallback(TextActionModeCallback host, SelectionInfo selection, int kind) {
        this.host = host;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object map(Object arg) {
        if (this.kind == 0) {
            Menu menu = (Menu) arg;
            for (int i = 0; i < this.selection.items.size(); i++) {
                menu.add(0, i, i, this.selection.items.get(i));
            }
        } else {
            this.host.onActionCallback.map(this.selection.items.get(((MenuItem) arg).getItemId()));
        }
        return UnitSingleton.INSTANCE;
    }
}
