package unnamed;

/** Hears what happens on a WebSocket; every event is ignored unless overridden. */
public abstract class SocketListenerBase implements RequestContext {
    public void onOpen(WebSocket webSocket, HttpResponse response) {
    }

    public void onTextMessage(WebSocket webSocket, String text) {
    }

    public void onBinaryMessage(WebSocket webSocket, ByteString bytes) {
    }

    /** The peer sent a close frame. */
    public void onClosing(WebSocket webSocket, int code, String reason) {
    }

    /** Both sides have sent a close frame and the connection is gone. */
    public void onClosed(WebSocket webSocket, int code, String reason) {
    }

    /** The handshake or the connection failed; response is the handshake answer, if one came. */
    public void onFailure(WebSocket webSocket, Exception e, HttpResponse response) {
    }
}
