package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.pelritra.hypernova.R;

/**
 * Posted to the main thread by the lens bridge. 6: the bridge can't listen on its port, so a notice on
 * the glasses_port channel says so; 4: it listens again, so the notice goes. 3 (the access grants
 * changed) and 7 (the user allowed or denied a lens) refresh the bridge state.
 */
public final class UiRunnable implements Runnable {
    /** The port notice's id, beside the ask (4738) and open-glasses (4740) notifications. */
    static final int PORT_NOTICE_ID = 4739;

    public final int kind;

    public UiRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = GlassesManager.appContext;
        NotificationManager manager = context != null ? context.getSystemService(NotificationManager.class) : null;
        if (kind == 6) {
            if (manager != null) {
                manager.notify(PORT_NOTICE_ID, new Notification.Builder(context, "glasses_port")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(context.getString(R.string.glasses_port_channel))
                        .setContentText(context.getString(R.string.glasses_port_channel_desc))
                        .build());
            }
        } else if (kind == 4) {
            if (manager != null) {
                manager.cancel(PORT_NOTICE_ID);
            }
        } else {
            GlassesManager.INSTANCE.refreshState();
        }
    }
}
