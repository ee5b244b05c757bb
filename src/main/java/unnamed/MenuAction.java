package unnamed;

import android.os.Looper;
import android.view.ActionMode;
import kotlin.jvm.functions.Function0;

/**
 * The text toolbar's (TextActionModeCallback) actions, by kind: 0 runs a change its read observer reports on the view's
 * thread (as a Mapper2 taking the change); 1 refreshes the shown toolbar; 2 hides it.
 */
public final class MenuAction implements Mapper2, Runnable {
    public final TextActionModeCallback host;
    public final int kind;

    public MenuAction(TextActionModeCallback host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object map(Object change) {
        Function0 block = (Function0) change;
        if (this.host.view.getHandler() == null || this.host.view.getHandler().getLooper() == Looper.myLooper()) {
            block.invoke();
        } else {
            this.host.view.post(block::invoke);
        }
        return UnitSingleton.INSTANCE;
    }

    /** map under the name the read observer hands its notifications by (ObservableSet.handler). */
    public final void post(Function0 change) {
        map(change);
    }

    @Override
    public final void run() {
        ActionMode mode = this.host.actionMode;
        if (mode == null) {
            return;
        }
        if (this.kind == 1) {
            mode.invalidate();
        } else {
            mode.finish();
            this.host.actionMode = null;
        }
    }
}
