/*
 * A Runnable that delivers an activity result chosen by kind. Kind 0 dispatches result code 0 to
 * the ResultRegistry with an Intent carrying the IntentSender.SendIntentException under the
 * androidx intent-sender action and extra. Any other kind hands the request code and payload to
 * the listener of the SessionState target.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class ActivityResultDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final int requestCode;
    public final Object payload;

    /**
     * requestCode comes first here, ahead of kind, unlike the field order.
     */
    public ActivityResultDispatcher(int requestCode, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ResultRegistry registry = (ResultRegistry) this.target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                registry.dispatchResult(this.requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            default:
                ((ResultListener) ((SessionState) this.target).listener).onResult(this.requestCode, this.payload);
                return;
        }
    }
}
