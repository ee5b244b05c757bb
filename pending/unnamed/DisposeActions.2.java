package unnamed;

import android.view.ActionMode;

/**
 * DisposeActions' kinds that nothing builds, moved out of DisposeActions.dispose unchanged (lead decision, Dec 15
 * 19:38: kinds built by nothing whose names are carried internals that exist nowhere and whose meaning can't be read
 * from their one use). Only kinds 0 (DispatchLambda2's launcher) and 1 (y7's dialog) are built. Kind 3 closes the text
 * toolbar of TextActionModeCallback through its lazy menu set (ObservableSet); it goes back into DisposeActions when
 * TextActionModeCallback is in the build (helper "text"'s branch; kinds 9 and 11 are back). In DisposeActions its
 * number falls to the switch's default.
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
            default:
                break;
        }
    }
}
