package unnamed;

/** The shared dispatchers under the name ScopedWorker reads them by: DEFAULT is kotlinx's default pool (DispatcherDefaults'). */
public final class DispatcherPool {
    public static final Dispatcher DEFAULT = DispatcherDefaults.DEFAULT;

    private DispatcherPool() {
    }
}
