package unnamed;

/** Posted to the main thread after the user allowed or denied a lens (7): refreshes the bridge state. */
public final class UiRunnable implements Runnable {
    public final int kind;

    public UiRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        GlassesManager.INSTANCE.refreshState();
    }
}
