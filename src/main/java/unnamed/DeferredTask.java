package unnamed;

/** A step run later. Kind 12 cancels a relayed WebSocket's upstream left open after its close (its grace is over). */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        WebSocket upstream = ((WebSocketSession) target).upstream;
        if (upstream != null) {
            upstream.cancel();
        }
    }
}
