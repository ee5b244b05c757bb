package unnamed;

/**
 * One socket of a terminal page (TerminalBridge.open): its id, which the page's calls name, and the socket it listens
 * to (cancelToken), which close ends normally. What the socket receives goes to the page, which no file gives (the
 * relay, RxFlushTask, waits in pending with it), so nothing here reads it.
 */
public final class TerminalConnection extends SocketListenerBase {
    public final TerminalSession session;
    public final int id;
    public WebSocket cancelToken;

    public TerminalConnection(TerminalSession session, int id) {
        this.session = session;
        this.id = id;
    }

    public void close() {
        WebSocket socket = cancelToken;
        if (socket != null) {
            socket.close();
        }
    }
}
