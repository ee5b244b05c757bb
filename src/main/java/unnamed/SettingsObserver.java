package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

public final class SettingsObserver extends ContentObserver {
    public final EventChannel listener;

    public SettingsObserver(EventChannel listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    /**
     * The motion preferences' watch of the animator duration scale (Continuation2 kind 7, beside StateUpdateReceiver's
     * battery saver): each change writes the state again, its motion reduced while the scale is 0, the rest kept.
     */
    public SettingsObserver(Context context, tu1 state, Handler handler) {
        this(event -> {
            boolean reduced = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
            MotionPrefs prefs = (MotionPrefs) state.getValue();
            state.setValue(new ThermalUiState(prefs != null ? prefs.heat : 0, reduced, prefs != null && prefs.powerSave));
        }, handler);
    }

    /**
     * Every change sends the same unit event, whatever the uri or self-change flag.
     */
    @Override
    public final void onChange(boolean z, Uri uri) {
        this.listener.send(UnitSingleton.INSTANCE);
    }
}
