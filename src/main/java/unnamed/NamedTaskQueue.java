package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs named tasks one at a time, in order, on a daemon thread of its own; a task that returns a
 * delay runs again after it, and a task waits at most once (at the earlier of its times). cancelAll
 * drops the cancelable tasks that wait; shutdown ends the queue.
 */
public final class NamedTaskQueue {
    public final ScheduledThreadPoolExecutor executor;
    public final HashMap<NamedTask, ScheduledFuture<?>> scheduled = new HashMap<>();

    public NamedTaskQueue(String name) {
        this.executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
        // The thread ends when the queue has been empty for a minute, and comes back with the next task.
        this.executor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        this.executor.allowCoreThreadTimeOut(true);
    }

    public synchronized void schedule(NamedTask task, long delayNanos) {
        if (this.executor.isShutdown()) return;
        ScheduledFuture<?> waiting = this.scheduled.get(task);
        if (waiting != null) {
            if (waiting.getDelay(TimeUnit.NANOSECONDS) <= delayNanos) return;
            waiting.cancel(false);
        }
        this.scheduled.put(task, this.executor.schedule(() -> run(task), delayNanos, TimeUnit.NANOSECONDS));
    }

    public void run(NamedTask task) {
        synchronized (this) {
            this.scheduled.remove(task);
        }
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
        for (Iterator<Map.Entry<NamedTask, ScheduledFuture<?>>> it = this.scheduled.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<NamedTask, ScheduledFuture<?>> entry = it.next();
            if (entry.getKey().cancelable) {
                entry.getValue().cancel(false);
                it.remove();
            }
        }
    }

    public synchronized void shutdown() {
        cancelAll();
        this.executor.shutdown();
    }
}
