package unnamed;

/**
 * Posted to the main thread when a lens WebSocket opens (2) or closes (1), and when the oldest
 * grant may have expired (0); each refreshes the bridge state the UI shows.
 */
public final class ManagerRunnable implements Runnable {
    public final GlassesManager manager;
    public final int kind;

    public ManagerRunnable(GlassesManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.refreshState();
    }
}
