/*
 * Media player error listener that posts a runnable carrying its source id to the speech handler.
 * Returning true marks the error as handled, so the player does not call its completion listener.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final String sourceId;

    public MediaErrorListener(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Handler handler = (Handler) SpeechPlayer.speechDispatcher$delegate.getValue();
        StringPostRunnable stringPostRunnable = new StringPostRunnable(0, this.sourceId);
        handler.post(stringPostRunnable);
        return true;
    }
}
