package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Keeps the motion preferences' power saving in step with the phone's battery saver (Continuation2 kind 7 registers
 * it for POWER_SAVE_MODE_CHANGED; CleanupTask kind 3 unregisters it): each change writes the state again with the
 * saver's current mode, the other preferences kept.
 */
public final class StateUpdateReceiver extends BroadcastReceiver {
    public final Context context;
    public final tu1 state;

    public StateUpdateReceiver(Context context, tu1 state) {
        this.context = context;
        this.state = state;
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        boolean powerSave = context.getSystemService(PowerManager.class).isPowerSaveMode();
        MotionPrefs prefs = (MotionPrefs) state.getValue();
        state.setValue(new ThermalUiState(prefs != null ? prefs.heat : 0, prefs != null && prefs.reduced, powerSave));
    }
}
