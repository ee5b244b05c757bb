package unnamed;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

/**
 * The last arm of ViewTaskRunnable, moved out of that file unchanged (lead decision, Dec 15 19:38): the carried HTTP
 * client's task runner loop (TaskScheduler, its nextTask/runTask/logger/backend, ScheduledTask.queue, gt2.logTask and
 * formatDuration), which exists nowhere else in the build (the served okhttp runs its own). Nothing builds
 * ViewTaskRunnable with a kind other than 0. It waits here; in ViewTaskRunnable other kinds do nothing.
 */
final class ViewTaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    ViewTaskRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                while (true) {
                    TaskScheduler scheduler = (TaskScheduler) this.target;
                    ScheduledTask task;
                    // Only the dequeue holds the scheduler lock. The task runs without it.
                    synchronized (scheduler) {
                        task = scheduler.nextTask();
                    }
                    if (task != null) {
                        TaskQueue queue = task.queue;
                        queue.getClass();
                        TaskScheduler runner = (TaskScheduler) this.target;
                        // The level is read once per task, so start and end lines agree.
                        // startNanos stays -1 only when nothing will log it.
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
                                // Logged in finally so the failure line appears even if the
                                // executor rejects the replacement loop.
                                if (isLoggable) {
                                    gt2.logTask(task, queue, "failed a run in " + gt2.formatDuration(System.nanoTime() - startNanos));
                                }
                            }
                            throw e;
                        }
                        if (isLoggable) {
                            gt2.logTask(task, queue, "finished run in " + gt2.formatDuration(System.nanoTime() - startNanos));
                        }
                    } else {
                        // The loop ends only when the scheduler has no next task.
                        return;
                    }
                }
        }
    }
}
