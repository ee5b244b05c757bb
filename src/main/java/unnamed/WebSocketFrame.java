package unnamed;

/** One WebSocket frame as read from the wire: its opcode, the final-fragment flag and the unmasked payload. */
public final class WebSocketFrame {
    public final int opcode;
    public final boolean fin;
    public final byte[] payload;

    public WebSocketFrame(int opcode, boolean fin, byte[] payload) {
        this.opcode = opcode;
        this.fin = fin;
        this.payload = payload;
    }
}
