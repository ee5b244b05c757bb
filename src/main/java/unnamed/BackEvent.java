package unnamed;

/**
 * A back gesture's event as the app keeps it (AppHelpers.backEventOf makes one from the platform's
 * android.window.BackEvent, there named hv1): the edge the swipe started from, its progress 0..1,
 * the touch position and the frame time (0 before API 36).
 */
public final class BackEvent {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public BackEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }
}
