package unnamed;

import android.media.session.MediaSession;

/** The speaking notification's media session: a stop or pause from a media button or the notification runs the action. */
public final class SpeakingSessionCallback extends MediaSession.Callback {
    public final Runnable action;

    public SpeakingSessionCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public void onStop() {
        action.run();
    }

    @Override
    public void onPause() {
        action.run();
    }
}
