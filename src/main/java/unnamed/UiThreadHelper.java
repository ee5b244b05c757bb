/*
 * Static helpers around the main looper. getState reads the current SessionData from a shared
 * MutableState. runOnMainThread runs the action at once when o71.q matches the current looper to
 * the main looper, and otherwise posts it through mainHandler wrapped in a RunnableTask.
 * postToMain always posts a SpeakTask.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadHelper {
    public static AudioPlaybackTracker listener;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final MutableState stateFlow = n41.E(null);

    public static SessionData getState() {
        return (SessionData) stateFlow.getValue();
    }

    public static void runOnMainThread(ks0 action) {
        if (o71.q(Looper.myLooper(), Looper.getMainLooper())) {
            action.a();
            return;
        }
        mainHandler.post(new RunnableTask(action, 6));
    }

    /** The same for a Provider2 (ActionDispatcher3 kind 6 posts a SwitchCallable). */
    public static void runOnMainThread(Provider2 action) {
        runOnMainThread((ks0) action::invoke);
    }

    public static final void postToMain(AudioPlaybackTracker audioPlaybackTracker) {
        mainHandler.post(new SpeakTask(audioPlaybackTracker, 0));
    }
}
