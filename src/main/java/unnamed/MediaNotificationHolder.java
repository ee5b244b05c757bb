/*
 * Holds a media session together with the NotificationManager looked up from the given context at
 * construction.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.media.session.MediaSession;

/**
 * Locally stored references to the MediaSession and NotificationManager.
 */
public final class MediaNotificationHolder {
    public final NotificationManager notificationManager;
    public final MediaSession session;

    public MediaNotificationHolder(Context context, MediaSession mediaSession) {
        session = mediaSession;

        // The class-based lookup returns null when the service is not available, so this field may
        // be null.
        notificationManager = context.getSystemService(NotificationManager.class);
    }
}
