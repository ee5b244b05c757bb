package unnamed;

/**
 * Holds the activity-result launcher a composable registered with the registry, so that its
 * launcher bridge can launch through it and its dispose action can unregister it.
 */
public final class LauncherHolder {
    public ResultLauncher launcher;
}
