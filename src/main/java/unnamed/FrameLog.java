package unnamed;

import java.util.logging.Logger;

/** HTTP/2 framing names (RFC 7540): the client preface and the one-line log of a frame header. */
public final class FrameLog {
    public static final Logger logger = Logger.getLogger("okhttp3.internal.http2.Http2");
    public static final ByteString connectionPreface = ByteString.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");
    public static final String[] FRAME_NAMES = {"DATA", "HEADERS", "PRIORITY", "RST_STREAM", "SETTINGS", "PUSH_PROMISE", "PING", "GOAWAY", "WINDOW_UPDATE", "CONTINUATION"};

    /** For example "<< 0x00000003     8 HEADERS       0x04": direction, stream, length, type and flags. */
    public static String formatFrame(boolean inbound, int streamId, int length, int type, int flags) {
        String name = type < FRAME_NAMES.length ? FRAME_NAMES[type] : String.format("0x%02x", type);
        return String.format("%s 0x%08x %5d %-13s %s", inbound ? "<<" : ">>", streamId, length, name, flags == 0 ? "" : String.format("0x%02x", flags));
    }
}
