package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A message of a relayed WebSocket. Kind 6 joins the glasses' frames into whole messages
 * (handle): a text or binary frame starts one, continuation frames (0) add to it, and the frame
 * marked fin ends it; a sealed message comes as binary. An opened message (SealCodec.open) has
 * its kind (1 text, 2 binary, 8 close) and payload.
 */
public final class MessageCodec {
    /** The largest message joined: a megabyte and the seal's overhead. */
    static final int MAX_MESSAGE = 1048576 + 17;

    public final int kind;
    public final Object payload;
    private ByteArrayOutputStream partial;
    private int partialOpcode;

    public MessageCodec(int kind) {
        this(kind, null);
    }

    public MessageCodec(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /** The message a data frame completes, or null while one is still open. */
    public Plaintext handle(WebSocketFrame frame) throws IOException {
        if (frame.opcode != 0) {
            if (partial != null) throw new IOException("a new message inside another");
            partial = new ByteArrayOutputStream();
            partialOpcode = frame.opcode;
        } else if (partial == null) {
            throw new IOException("a continuation with no message");
        }
        partial.write(frame.payload);
        if (partial.size() > MAX_MESSAGE) throw new IOException("message too large");
        if (!frame.fin) return null;
        Plaintext message = new Plaintext(partialOpcode == 1, partial.toByteArray());
        partial = null;
        return message;
    }
}
