package unnamed;

import android.window.OnBackAnimationCallback;

/**
 * The platform back callback from API 34 on, which may also be told the gesture's progress (the
 * registration follows none yet): a completed back goes to its BackCallbackHolder.
 */
public final class ExtendedBackCallback implements OnBackAnimationCallback {
    public final BackCallbackHolder holder;

    public ExtendedBackCallback(BackCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onBackInvoked() {
        this.holder.onBackInvoked();
    }
}
