/*
 * Switches the device's audio into communication mode and later restores it. start records the
 * mode in force when it is first called while inactive, then sets MODE_IN_COMMUNICATION. stop does
 * nothing unless active; it cancels the queued reset task, drops any device listener, clears the
 * communication device and puts the saved mode back. Each setMode, listener removal and
 * clearCommunicationDevice call swallows any exception it throws.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AudioCommunicationController extends ExecutorHolder {
    public final AudioManager audioManager;
    public final TaggedFunction listener;
    public final Executor mainExecutor;
    public final Handler mainHandler;
    public final RunnableDispatcher resetTask;
    public boolean active = false;
    public boolean pending = false;
    /**
     * Saved only when start runs while inactive, so repeated starts never overwrite it with
     * MODE_IN_COMMUNICATION itself.
     */
    public int previousMode = 0;
    public CommunicationDeviceListener deviceListener = null;

    public AudioCommunicationController(Context context, AudioManager audioManager, TaggedFunction taggedFunction) {
        context.getClass();
        audioManager.getClass();
        this.audioManager = audioManager;
        this.listener = taggedFunction;
        this.mainExecutor = context.getMainExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.resetTask = new RunnableDispatcher(8, this);
    }

    /**
     * Takes the audio into communication mode, saving the mode to restore on stop (its queued reset, RunnableDispatcher
     * kind 8, runs it again unless paused).
     */
    @Override
    public final void start() {
        if (!this.active) {
            this.previousMode = this.audioManager.getMode();
            this.active = true;
        }
        try {
            this.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } catch (Throwable unused) {
        }
    }

    public final void stop() {
        if (this.active) {
            this.active = false;
            // Removing the queued reset first keeps it from setting communication mode again after
            // the old mode is restored.
            this.mainHandler.removeCallbacks(this.resetTask);
            if (this.deviceListener != null) {
                try {
                    this.audioManager.removeOnCommunicationDeviceChangedListener(this.deviceListener);
                } catch (Throwable unused) {
                }
                // Cleared even if removal threw, so the listener is never removed a second time.
                this.deviceListener = null;
            }
            try {
                this.audioManager.clearCommunicationDevice();
            } catch (Throwable unused2) {
            }
            try {
                this.audioManager.setMode(this.previousMode);
            } catch (Throwable unused3) {
            }
        }
    }
}
