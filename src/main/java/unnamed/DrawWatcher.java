package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

/**
 * Runs work (such as reporting the activity fully drawn) once the activity's window has drawn a
 * frame. As a Runnable it stops listening for draws.
 */
public final class DrawWatcher implements Executor, Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;
    private Runnable pending;
    private boolean listening;

    public DrawWatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(Runnable task) {
        pending = task;
        View decorView = activity.getWindow().getDecorView();
        if (!listening) {
            listening = true;
            decorView.getViewTreeObserver().addOnDrawListener(this);
        }
        decorView.postInvalidate();
    }

    @Override
    public void onDraw() {
        Runnable task = pending;
        if (task == null) return;
        pending = null;
        task.run();
        // Listeners cannot be removed during a draw, so that waits for the next message.
        listening = false;
        activity.getWindow().getDecorView().post(this);
    }

    @Override
    public void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
