/*
 * Runs an AnimatorStartRunnable once, at a view's next pre-draw, then removes itself from both the
 * view tree observer and the view's attach-state callbacks. Whichever comes first, onPreDraw or
 * onViewDetachedFromWindow, removes both registrations, but only onPreDraw runs the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnceDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver observer;
    public final AnimatorStartRunnable action;

    public OnceDrawListener(final View view, final AnimatorStartRunnable action) {
        this.view = view;
        this.observer = this.view.getViewTreeObserver();
        this.action = action;
    }

    @Override
    public final boolean onPreDraw() {
        // An observer captured before a reattach may be dead, so removal then goes through the
        // view's current observer.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        }
        else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current frame draw.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        // A reattached view has a new observer; keeping it makes later removal target the live
        // one.
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        }
        else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
