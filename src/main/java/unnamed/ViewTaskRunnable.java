/*
 * Runnable with two jobs selected by kind. Kind 0 resends the host view's last motion event under
 * a new action. Other kinds drain a TaskScheduler, running tasks one after another until none is
 * left; only taking the next task holds the scheduler lock.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class ViewTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HostView view = (HostView) this.target;
                // Removes any still-queued posts of this runnable from the view, so one resend
                // covers them.
                view.removeCallbacks(this);
                MotionEvent motionEvent = view.lastMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Nothing is resent after ACTION_HOVER_EXIT (10) or ACTION_UP (1).
                    if (actionMasked != 10 && actionMasked != 1) {
                        int action;
                        // Hover move (7) and hover enter (9) are resent as hover move, scroll (8)
                        // as hover enter, and every other action as ACTION_MOVE (2).
                        if (actionMasked == 7) {
                            action = 7;
                        } else if (actionMasked != 8) {
                            action = actionMasked != 9 ? 2 : 7;
                        } else {
                            action = 9;
                        }
                        view.resendMotionEvent(motionEvent, action, view.lastEventTime, false);
                        return;
                    }
                    return;
                }
                return;
            default:
                while (true) {
                    TaskScheduler scheduler = (TaskScheduler) this.target;
                    ScheduledTask task;
                    synchronized (scheduler) {
                        // The task runs outside the scheduler's monitor, so other threads can
                        // queue work while it runs.
                        task = scheduler.nextTask();
                    }
                    if (task != null) {
                        TaskSchedulerQueue queue = task.queue;
                        queue.getClass();
                        TaskScheduler runner = (TaskScheduler) this.target;
                        // Timing is measured only when FINE logging is on; otherwise startNanos is
                        // -1 and unused.
                        boolean isLoggable = TaskScheduler.logger.isLoggable(Level.FINE);
                        long startNanos;
                        if (isLoggable) {
                            startNanos = System.nanoTime();
                            gt2.logTask(task, queue, "starting");
                        } else {
                            startNanos = -1;
                        }
                        try {
                            TaskScheduler.runTask(runner, task);
                        } catch (Throwable e) {
                            try {
                                // hand this loop to another thread before the failure propagates
                                ((ThreadPoolExecutor) runner.backend.executor).execute(this);
                            } finally {
                                if (isLoggable) {
                                    gt2.logTask(task, queue, "failed a run in " + gt2.formatDuration(System.nanoTime() - startNanos));
                                }
                            }
                            // The original throwable is rethrown after logging, which ends this
                            // thread's loop.
                            throw e;
                        }
                        if (isLoggable) {
                            gt2.logTask(task, queue, "finished run in " + gt2.formatDuration(System.nanoTime() - startNanos));
                        }
                    } else {
                        // An empty scheduler ends the loop.
                        return;
                    }
                }
        }
    }
}
