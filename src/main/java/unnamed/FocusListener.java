package unnamed;

import android.media.AudioManager;

/**
 * Audio focus changes of what the app plays, by kind. Kind 1 is the read-aloud playback (target an
 * AudioPlaybackTracker): a loss of focus (another app plays, a call comes in) stops it with the
 * reason "focus"; a short loss that lets it duck keeps it playing.
 */
public final class FocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (kind == 1 && (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)) {
            ((AudioPlaybackTracker) target).stopWithReason("focus");
        }
    }
}
