package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * The platform back callback of API 33, which has no gesture progress: kind 1 hands the completed
 * back on to its BackCallbackHolder.
 */
public final class SimpleBackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final BackCallbackHolder holder;

    public SimpleBackCallback(int kind, BackCallbackHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onBackInvoked() {
        this.holder.onBackInvoked();
    }
}
