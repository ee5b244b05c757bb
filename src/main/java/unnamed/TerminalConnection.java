package unnamed;

/**
 * One socket of a terminal page (TerminalBridge.open): its id, which the page's calls name, and the socket it listens
 * to (cancelToken), which close ends normally. What the socket receives is queued (the open mark, binary and text
 * messages, the close with its code) and handed to the page by the session's drain (RxFlushTask).
 */
public final class TerminalConnection extends RxStream implements SessionClient {
    public final TerminalSession session;
    public final int id;
    public WebSocket cancelToken;

    public TerminalConnection(TerminalSession session, int id) {
        super(id);
        this.session = session;
        this.id = id;
    }

    public void close() {
        WebSocket socket = cancelToken;
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, HttpResponse response) {
        synchronized (frames) {
            frames.queue.add(DefaultProvider.INSTANCE);
        }
        session.schedule();
    }

    /** Binary messages that come one after another join the same frame. */
    @Override
    public void onBinaryMessage(WebSocket webSocket, ByteString bytes) {
        synchronized (frames) {
            Object last = frames.queue.isEmpty() ? null : frames.queue.get(frames.queue.size() - 1);
            if (last instanceof BinaryFrame) {
                ((BinaryFrame) last).payload.write(bytes);
            } else {
                frames.queue.add(new BinaryFrame(new Buffer().write(bytes)));
            }
            frames.deadline += bytes.size();
        }
        session.schedule();
    }

    @Override
    public void onTextMessage(WebSocket webSocket, String text) {
        synchronized (frames) {
            frames.queue.add(new TextFrame(text));
            frames.deadline += text.length();
        }
        session.schedule();
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        frames.enqueue(code);
        session.schedule();
    }

    /** A socket that failed ends as an abnormal close (1006). */
    @Override
    public void onFailure(WebSocket webSocket, Exception e, HttpResponse response) {
        frames.enqueue(1006);
        session.schedule();
    }
}
