package unnamed;

import android.view.ActionMode;

/**
 * DisposeActions' kinds that nothing builds, moved out of DisposeActions.dispose unchanged (lead decision, Dec 15
 * 19:38: kinds built by nothing whose names are carried internals that exist nowhere and whose meaning can't be read
 * from their one use). Only kinds 0 (DispatchLambda2's launcher) and 1 (y7's dialog) are built. Kind 3 closes the text
 * toolbar of TextActionModeCallback through its lazy menu set (ObservableSet, which exists nowhere; the text field's
 * selection toolbar is left out, lead 16:00); kind 9 ends the carried lazy list's prefetch queue (NodeQueue, which waits in pending on the
 * carried vector LruCache2 that exists nowhere); kind 11 resets a holder with an active flag whose class exists
 * nowhere (the build's ToggleState is the semantics enum On/Off/Indeterminate, another thing). In DisposeActions their
 * numbers fall to the switch's default. They wait here.
 */
final class DisposeActions2 {
    public final int kind;
    public final Object target;

    DisposeActions2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void dispose() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3:
                TextActionModeCallback callback = (TextActionModeCallback) target;
                ObservableSet e = callback.lazyMenu;
                MenuHandle menuHandle = e.handle;
                if (menuHandle != null) {
                    menuHandle.close();
                }
                // The menu handle is closed before the set is cleared. actionMode is nulled even
                // when it was already null.
                e.clear();
                ActionMode actionMode = callback.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                callback.actionMode = null;
                break;
            case 9:
                NodeQueue queue = (NodeQueue) target;
                ScopeState c = queue.currentNode;
                if (c != null) {
                    c.active = false;
                }
                queue.currentNode = null;
                break;
            case 11:
                ToggleState toggle = (ToggleState) target;
                toggle.reset();
                toggle.active.setValue(Boolean.FALSE);
                break;
            default:
                break;
        }
    }
}
