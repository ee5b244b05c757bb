/*
 * Runs submitted work inside a draw pass of the activity's decor view. execute stores the Runnable
 * and requests a redraw, and onDraw runs it on the next draw the listener sees. attach adds the
 * listener and run removes it. onDraw posts run once the activity's fullyDrawnReporter tracker
 * shows running after an action, or once ten seconds of uptime have passed with nothing pending.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawDeferredExecutor implements ViewTreeObserver.OnDrawListener,
        Runnable, Executor {
    public Runnable pendingAction;
    public boolean drawn;
    public final ComponentActivity activity;
    public final long deadline;

    public DrawDeferredExecutor(ComponentActivity activity) {
        super();
        this.activity = activity;
        // Deadline in uptimeMillis, ten seconds after construction; an idle draw after it detaches
        // the listener.
        this.deadline = SystemClock.uptimeMillis() + 10000L;
    }

    public final void attach(final View view) {
        // The flag stops a second attach from adding the listener twice.
        if (!this.drawn) {
            this.drawn = true;
            view.getViewTreeObserver().addOnDrawListener((ViewTreeObserver.OnDrawListener)this);
        }

    }

    @Override
    public final void execute(final Runnable command) {
        command.getClass();
        this.pendingAction = command;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.drawn) {
            // invalidate must be called on the main thread; other threads use postInvalidate
            // instead.
            if (Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            // Before attach has run, the redraw request is deferred to the next animation frame
            // through a RunnableDispatcher.
            decorView.postOnAnimation(new RunnableDispatcher(5, this));
        }

    }

    @Override
    public final void onDraw() {
        Runnable action = this.pendingAction;
        if (action != null) {
            action.run();
            this.pendingAction = null;
            TaskQueue tracker = (TaskQueue) this.activity.fullyDrawnReporter.getValue();
            boolean reported;
            synchronized (tracker.lock) {
                reported = tracker.running;
            }
            if (reported) {
                // The flag is cleared before removal is posted, so a later attach can register the
                // listener again.
                this.drawn = false;
                // ViewTreeObserver refuses to remove a draw listener from inside onDraw, so the
                // removal is posted to run afterwards.
                this.activity.getWindow().getDecorView().post((Runnable)this);
                return;
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            this.drawn = false;
            this.activity.getWindow().getDecorView().post((Runnable)this);
        }

    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener)this);
    }
}
