package unnamed;

/**
 * Work queued on TsnetManager's executor. Kind 10 (MainActivity.onStart while the node runs): the
 * network may have changed while the app was away, so its interfaces and route go to tsnet again.
 */
public final class QueuedRunnable implements Runnable {
    public final int kind;

    public QueuedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        TsnetManager.reportNetworkState(ConnectionController.getApp());
    }
}
