package unnamed;

/**
 * The queue a ScheduledTask of the HTTP client's task runner belongs to, as ViewTaskRunnable's drain loop logs it
 * (the first commit names it TaskQueue, the build's fully-drawn reporter): its name.
 */
public final class TaskSchedulerQueue {
    public final String name;

    public TaskSchedulerQueue(String name) {
        this.name = name;
    }
}
