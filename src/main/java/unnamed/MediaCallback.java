/*
 * Routes both the media session's pause and stop requests to the same DispatchCallable, so either
 * one runs the identical call.
 */
package unnamed;

import android.media.session.MediaSession;

public final class MediaCallback extends MediaSession.Callback {
    public final DispatchCallable controller;

    public MediaCallback(DispatchCallable dispatchCallable) {
        this.controller = dispatchCallable;
    }

    @Override // android.media.session.MediaSession.Callback
    public final void onPause() {
        this.controller.call();
    }

    @Override // android.media.session.MediaSession.Callback
    public final void onStop() {
        this.controller.call();
    }
}
