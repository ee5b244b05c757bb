package unnamed;

/**
 * The value that Defaults.DEFAULT holds (TaskDispatcher.DEFAULT), read by DefaultLocalProvider kind 19 as a
 * ScopedLocal. Nothing in the first commit gives it members (lead 17:57: its plainest form). ThemeDefaults keeps the
 * same default as an hw0, the dispatcher host of a handler.
 */
public final class TaskDispatcher extends hw0 implements ScopedLocal {
    public static final TaskDispatcher DEFAULT = new TaskDispatcher();
}
