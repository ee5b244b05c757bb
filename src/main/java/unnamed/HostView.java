package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * The Android view that hosts a tree of layout nodes, under the name the view tasks, the sound effects and the
 * attachment tracker give it; OwnerView, the one the app builds, is one. It keeps the last motion event it was
 * handed and can send one again (ViewTaskRunnable kind 0 replays a hover after the layout moved).
 */
public abstract class HostView extends Owner {
    public MotionEvent lastMotionEvent;
    public long lastEventTime;

    public HostView(Context context) {
        super(context);
    }

    /**
     * Sends the event again at its place with another action and time: hover actions (7, 9, 10) as a generic motion
     * event, others as a touch event.
     */
    public void resendMotionEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER
                || action == MotionEvent.ACTION_HOVER_EXIT) {
            dispatchGenericMotionEvent(copy);
        } else {
            dispatchTouchEvent(copy);
        }
        copy.recycle();
    }
}
