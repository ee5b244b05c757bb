/*
 * Serializes outgoing HTTP/2 control frames onto a buffered data stream. Each frame method writes
 * the 9-byte header through frameHeader, then its payload, then flushes. Every frame is written
 * under the writer's lock, and frameHeader is re-entered from inside that lock, so another
 * thread's frame can't split one frame's header from its payload. After close, frameHeader and
 * connectionPreface throw, so no frame method can write. writeFrame and send pass straight to
 * ping, and writeStatus passes to resetEntry.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes a StoreCache's HTTP/2 frames: the preface with settings, settings acks, pings, resets and
 * GOAWAY. Error codes come as the code + 1, as StoreCache holds them.
 */
public final class Http2Writer {
    /**
     * Buffered, so a frame reaches the peer only when its method flushes; frameHeader alone never
     * flushes.
     */
    public final DataOutputStream out;
    /**
     * Starts at the HTTP/2 default of 16384 and is replaced by the peer's slot-5 setting in
     * applySettings.
     */
    public int maxFrameSize = 16384;
    public boolean closed;

    public Http2Writer(OutputStream out) {
        this.out = new DataOutputStream(new BufferedOutputStream(out));
    }

    /**
     * Writes the 9-byte frame header: a 24-bit big-endian length, the type, the flags and the
     * stream id.
     */
    public synchronized void frameHeader(int streamId, int length, int type, int flags) throws IOException {
        if (this.closed) throw new IOException("closed");
        Logger logger = FrameLog.logger;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(FrameLog.formatFrame(false, streamId, length, type, flags));
        }
        // writeByte keeps only the low 8 bits of each shifted value, so a length of 16384
        // (0x004000) goes out as 0x00, 0x40, 0x00.
        this.out.writeByte(length >>> 16);
        this.out.writeByte(length >>> 8);
        this.out.writeByte(length);
        this.out.writeByte(type);
        this.out.writeByte(flags);
        // Clears the top bit, which HTTP/2 reserves, so only 31 bits of the id are sent.
        this.out.writeInt(streamId & 0x7fffffff);
    }

    public synchronized void connectionPreface(Settings settings) throws IOException {
        if (this.closed) throw new IOException("closed");
        // The fixed client preface bytes must come before the first SETTINGS frame.
        this.out.write(FrameLog.connectionPreface.data);
        // Type 4 is SETTINGS; each setting takes 6 bytes (a 2-byte id and a 4-byte value), so a
        // mask with 3 bits set gives a length of 18.
        frameHeader(0, Integer.bitCount(settings.mask) * 6, 4, 0);
        for (int i = 0; i < settings.values.length; i++) {
            if ((settings.mask & (1 << i)) != 0) {
                // Slots 4 and 7 go on the wire as ids 3 and 4.
                this.out.writeShort(i == 4 ? 3 : i == 7 ? 4 : i);
                this.out.writeInt(settings.values[i]);
            }
        }
        this.out.flush();
    }

    /** Takes the peer's largest frame size and acknowledges its settings. */
    public synchronized void applySettings(Settings peerSettings) throws IOException {
        if ((peerSettings.mask & (1 << 5)) != 0) this.maxFrameSize = peerSettings.values[5];
        // An empty SETTINGS frame with flag 1 (ACK).
        frameHeader(0, 0, 4, 1);
        this.out.flush();
    }

    public synchronized void ping(int payload1, int payload2, boolean ack) throws IOException {
        // Type 6 is PING, with an 8-byte payload made of the two ints; flag 1 marks an answer to
        // the peer's ping.
        frameHeader(0, 8, 6, ack ? 1 : 0);
        this.out.writeInt(payload1);
        this.out.writeInt(payload2);
        this.out.flush();
    }

    public void writeFrame(int payload1, int payload2, boolean ack) throws IOException {
        ping(payload1, payload2, ack);
    }

    public void send(int payload1, int payload2, boolean ack) throws IOException {
        ping(payload1, payload2, ack);
    }

    /** A WINDOW_UPDATE frame: the peer may send increment more bytes on the stream (0: on the connection). */
    public synchronized void sendUpdate(int streamId, long increment) throws IOException {
        // Type 8 is WINDOW_UPDATE; the increment goes out as a 4-byte int.
        frameHeader(streamId, 4, 8, 0);
        this.out.writeInt((int) increment);
        this.out.flush();
    }

    public synchronized void resetEntry(int streamId, int errorCode) throws IOException {
        frameHeader(streamId, 4, 3, 0);
        // Subtracting 1 undoes the stored code + 1, so a held 1 goes out as wire code 0.
        this.out.writeInt(errorCode - 1);
        this.out.flush();
    }

    public void writeStatus(int streamId, int errorCode) throws IOException {
        resetEntry(streamId, errorCode);
    }

    public synchronized void goAway(int lastGoodStreamId, int errorCode) throws IOException {
        // Type 7 with 8 bytes: the last stream id, then the wire error code.
        frameHeader(0, 8, 7, 0);
        this.out.writeInt(lastGoodStreamId);
        this.out.writeInt(errorCode - 1);
        this.out.flush();
    }

    public synchronized void close() throws IOException {
        // Set before the stream closes, so a later frame method fails in frameHeader with "closed"
        // instead of writing to a closed stream.
        this.closed = true;
        this.out.close();
    }
}
