package unnamed;

/**
 * The value that Defaults.DEFAULT holds (TaskDispatcher.DEFAULT), read by DefaultLocalProvider kind 19 as a
 * ScopedLocal. Nothing in the first commit gives it members (lead 17:57: its plainest form).
 */
public final class TaskDispatcher implements ScopedLocal {
    public static final TaskDispatcher DEFAULT = new TaskDispatcher();
}
