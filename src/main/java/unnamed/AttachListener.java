package unnamed;

import android.view.View;

/**
 * A composition view's attach listener, removed with its entry in the view's tracker (ActionTask2 kind 5). Kind 0 is
 * a layer context's (ViewAttachmentTracker): its memory callbacks are registered with the application while the view
 * is attached.
 */
public class AttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object owner;

    public AttachListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        ViewAttachmentTracker tracker = (ViewAttachmentTracker) owner;
        if (!tracker.registered) {
            view.getContext().getApplicationContext().registerComponentCallbacks(tracker.memoryCallbacks);
            tracker.registered = true;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        ViewAttachmentTracker tracker = (ViewAttachmentTracker) owner;
        if (tracker.registered) {
            view.getContext().getApplicationContext().unregisterComponentCallbacks(tracker.memoryCallbacks);
            tracker.registered = false;
        }
    }
}
