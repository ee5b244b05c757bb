package unnamed;

/**
 * A terminal page's event, handed to the main thread with the id of the socket it names (TerminalBridge): kind 0, the
 * page's socket closed, goes to the bridge's dispatcher; kind 1, the shell exited, to its resources callback.
 */
public final class BridgeEventTask implements Runnable {
    public final TerminalBridge bridge;
    public final int id;
    public final int kind;

    public BridgeEventTask(TerminalBridge bridge, int id, int kind) {
        this.bridge = bridge;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        (kind == 0 ? bridge.dispatcher : bridge.resources).map(id);
    }
}
