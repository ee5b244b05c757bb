package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * The frame side of the main thread's dispatcher, as FrameAwaiter (kind 0) reads it: frame callbacks queued while its one
 * Choreographer callback is posted all run in that frame, in the order they came. handler is the Choreographer.
 */
public final class FrameDispatcher {
    public final Choreographer handler;
    public final Object lock = new Object();
    public final ArrayList<Choreographer.FrameCallback> runnableQueue = new ArrayList<>();
    public boolean frameCallbackPosted;
    public final Choreographer.FrameCallback frameCallback = this::runFrame;

    /** The main thread's handler, where the dispatcher that DefaultValueProvider kind 16 makes runs its work. */
    public android.os.Handler uiHandler;
    /** Made ready with the class (DefaultValueProvider kind 16 reads it first). */
    public static final Object companion = new Object();

    public FrameDispatcher(Choreographer handler) {
        this.handler = handler;
    }

    public FrameDispatcher(Choreographer choreographer, android.os.Handler uiHandler) {
        this(choreographer);
        this.uiHandler = uiHandler;
    }

    /**
     * Posts the posted callback again: one dropped unrun (as Robolectric drops the Choreographer's callbacks after each
     * test) would leave frameCallbackPosted set, and every later frame waiting for it.
     */
    public void repost() {
        synchronized (lock) {
            if (frameCallbackPosted) {
                handler.removeFrameCallback(frameCallback);
                handler.postFrameCallback(frameCallback);
            }
        }
    }

    private void runFrame(long frameTimeNanos) {
        ArrayList<Choreographer.FrameCallback> callbacks;
        synchronized (lock) {
            frameCallbackPosted = false;
            callbacks = new ArrayList<>(runnableQueue);
            runnableQueue.clear();
        }
        for (Choreographer.FrameCallback callback : callbacks) {
            callback.doFrame(frameTimeNanos);
        }
    }
}
