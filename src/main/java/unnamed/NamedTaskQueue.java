package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs named tasks one at a time, in order, on a daemon thread of its own; a task that returns a
 * delay runs again after it. cancelAll drops the cancelable tasks that wait; shutdown ends the queue.
 */
public final class NamedTaskQueue {
    public final ScheduledThreadPoolExecutor executor;
    public final ArrayList<ScheduledFuture<?>> cancelable = new ArrayList<>();

    public NamedTaskQueue(String name) {
        this.executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public synchronized void schedule(NamedTask task, long delayNanos) {
        if (this.executor.isShutdown()) return;
        ScheduledFuture<?> future = this.executor.schedule(() -> run(task), delayNanos, TimeUnit.NANOSECONDS);
        if (task.cancelable) this.cancelable.add(future);
    }

    public void run(NamedTask task) {
        Thread thread = Thread.currentThread();
        String threadName = thread.getName();
        thread.setName(task.name);
        long next;
        try {
            next = task.runOnce();
        } finally {
            thread.setName(threadName);
        }
        if (next != -1L) schedule(task, next);
    }

    public synchronized void cancelAll() {
        for (Iterator<ScheduledFuture<?>> it = this.cancelable.iterator(); it.hasNext(); ) {
            it.next().cancel(false);
            it.remove();
        }
    }

    public synchronized void shutdown() {
        cancelAll();
        this.executor.shutdown();
    }
}
