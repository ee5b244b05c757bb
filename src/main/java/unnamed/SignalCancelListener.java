/*
 * Reacts to a CancellationSignal in one of two ways, chosen by type. Type 0 cancels the coroutine
 * Job held in target. Any other type treats target as a nullable Source2 and reports
 * TextRange.EMPTY to its handler.
 */
package unnamed;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;

public final class SignalCancelListener implements CancellationSignal.OnCancelListener {
    public final int type;
    public final Object target;

    public SignalCancelListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.type) {
            case 0:
                ((Job) this.target).cancel(null);
                return;
            default:
                Source2 source2 = (Source2) this.target;
                if (source2 != null) {
                    ResultHandler resultHandler = source2.handler;
                    if (resultHandler != null) {
                        resultHandler.onSuccess(TextRange.EMPTY);
                    }
                    // The handler field is read again before onError, so a handler replaced or
                    // cleared during onSuccess is the one that receives, or misses, the second
                    // call.
                    ResultHandler resultHandler2 = source2.handler;
                    if (resultHandler2 != null) {
                        resultHandler2.onError(TextRange.EMPTY);
                    }
                    return;
                }
                return;
        }
    }
}
