package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * The HTTP client's task runner that ViewTaskRunnable's drain loop empties (kinds other than 0): its tasks wait in
 * time order, the loop takes each one that is due under the runner's lock and runs it without the lock; the backend's
 * executor takes the loop over when a task fails.
 */
public final class TaskScheduler {
    public static final Logger logger = Logger.getLogger(TaskScheduler.class.getName());
    public final Backend backend;
    public final ArrayList<ScheduledTask> tasks = new ArrayList<>();

    public TaskScheduler(Backend backend) {
        this.backend = backend;
    }

    /** The earliest task that is due now, taken off the list, or null when none is. Called under this lock. */
    public final ScheduledTask nextTask() {
        ScheduledTask next = null;
        for (ScheduledTask task : tasks) {
            if (next == null || task.timeMillis < next.timeMillis) {
                next = task;
            }
        }
        if (next == null || next.timeMillis > System.currentTimeMillis()) {
            return null;
        }
        tasks.remove(next);
        return next;
    }

    /** Runs the task, outside the runner's lock. */
    public static void runTask(TaskScheduler runner, ScheduledTask task) {
        task.run();
    }

    /** Where the runner's loops run. */
    public static final class Backend {
        public final Executor executor;

        public Backend(Executor executor) {
            this.executor = executor;
        }
    }
}
