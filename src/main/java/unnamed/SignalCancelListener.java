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
                // Source2's case waits in SignalCancelListener.2.java.
                return;
        }
    }
}
