package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/** KeyboardController's probe: records in called that the insets controller called it. */
public final class InsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean called;

    public InsetsListener(AtomicBoolean called) {
        this.called = called;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        called.set(true);
    }
}
