package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final EventChannel listener;

    public SettingsObserver(EventChannel listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    /**
     * Every change sends the same unit event, whatever the uri or self-change flag.
     */
    @Override
    public final void onChange(boolean z, Uri uri) {
        this.listener.send(UnitSingleton.INSTANCE);
    }
}
