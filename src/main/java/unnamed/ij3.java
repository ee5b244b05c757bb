package unnamed;

import java.io.IOException;

/** Writes a WebSocket's control frames (PingTask's pings); a socket that can't take one throws. */
public final class ij3 {
    public final WebSocket webSocket;

    public ij3(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    public void b(int opcode, ByteString payload) throws IOException {
        if (!this.webSocket.writeFrame(opcode, payload.data)) throw new IOException("WebSocket closed");
    }
}
