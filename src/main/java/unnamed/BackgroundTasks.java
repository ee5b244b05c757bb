package unnamed;

/**
 * Starts a named background thread, as the sky's backdrop starts its sprites' render (SkyScene kind 0); mask is the
 * Kotlin default mask of the call (the thread starts at once, as a daemon, at its inherited priority).
 */
public final class BackgroundTasks {
    private BackgroundTasks() {
    }

    public static void start(String name, Provider2 block, int mask) {
        AwakeUiKt.startNamedDaemonThread(name, block, -1);
    }
}
