/*
 * Loops over nextFrame until the input ends, then fails the store with one code pair, or with
 * another pair and the exception if reading throws. Each frame's 9-byte header is decoded, logged
 * at FINE and dispatched by type. Settings and ping replies are scheduled on the store's
 * scheduler, while resets and window updates change the Stream directly. Stream lookups take the
 * store's lock and release it before taking the stream's lock, so this class never holds both at
 * once.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads a StoreCache's frames until the peer ends the connection: settings are applied and
 * acknowledged (Http2Task), pings answered (CacheTask) or counted as pongs, window updates and
 * resets reach their streams; other frames are skipped.
 */
public final class ReaderTask implements Runnable {
    public final StoreCache store;
    public final DataInputStream in;

    public ReaderTask(StoreCache store, InputStream in) {
        this.store = store;
        this.in = new DataInputStream(in);
    }

    @Override
    public void run() {
        try {
            while (nextFrame()) {
            }
            this.store.fail(1, 9, null);
        } catch (IOException e) {
            this.store.fail(2, 2, e);
        }
    }

    /** Reads one frame; false at the end of the stream. */
    public boolean nextFrame() throws IOException {
        DataInputStream in = this.in;
        // A plain read() tells a clean end before a frame from a truncated header: a short header
        // makes readUnsignedByte throw EOFException, which lands in run's catch.
        int first = in.read();
        if (first == -1) return false;
        // The length is 24 bits, big-endian: bytes 00 00 0C give 12, which for settings is two
        // 6-byte entries.
        int length = first << 16 | in.readUnsignedByte() << 8 | in.readUnsignedByte();
        int type = in.readUnsignedByte();
        int flags = in.readUnsignedByte();
        int streamId = in.readInt() & 0x7fffffff;
        Logger logger = FrameLog.logger;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(FrameLog.formatFrame(true, streamId, length, type, flags));
        }
        StoreCache store = this.store;
        switch (type) {
            case 4: {
                if (streamId != 0) throw new IOException("TYPE_SETTINGS streamId != 0");
                // An acknowledgement of our settings carries no payload, so nothing follows it to
                // read.
                if ((flags & 1) != 0) {
                    if (length != 0) throw new IOException("FRAME_SIZE_ERROR ack frame should be empty!");
                    return true;
                }
                // Each entry is a 2-byte id and a 4-byte value, so the loop below consumes exactly
                // length bytes.
                if (length % 6 != 0) throw new IOException("TYPE_SETTINGS length % 6 != 0: " + length);
                Settings settings = new Settings();
                for (int i = 0; i < length; i += 6) {
                    int id = in.readUnsignedShort();
                    int value = in.readInt();
                    if (id == 2 && value != 0 && value != 1) {
                        throw new IOException("PROTOCOL_ERROR SETTINGS_ENABLE_PUSH != 0 or 1");
                    } else if (id == 3) {
                        id = 4;
                    } else if (id == 4) {
                        id = 7;
                        if (value < 0) throw new IOException("PROTOCOL_ERROR SETTINGS_INITIAL_WINDOW_SIZE > 2^31 - 1");
                    } else if (id == 5 && (value < 16384 || value > 16777215)) {
                        throw new IOException("PROTOCOL_ERROR SETTINGS_MAX_FRAME_SIZE: " + value);
                    }
                    settings.set(id, value);
                }
                // Applying and acknowledging are scheduled with no delay rather than run here, so
                // this reader moves straight on to the next frame.
                store.scheduler.schedule(new Http2Task(store.name + " applyAndAckSettings", this, settings, 2), 0L);
                return true;
            }
            case 6: {
                if (length != 8) throw new IOException("TYPE_PING length != 8: " + length);
                if (streamId != 0) throw new IOException("TYPE_PING streamId != 0");
                int payload1 = in.readInt();
                int payload2 = in.readInt();
                // Without the ack flag, the ping is answered with the same two payload words. An
                // ack whose first word is 1 increments pending, and any other ack is dropped.
                if ((flags & 1) == 0) {
                    store.scheduler.schedule(new CacheTask(store.name + " ping", store, payload1, payload2, 0), 0L);
                } else if (payload1 == 1) {
                    synchronized (store) {
                        store.pending++;
                    }
                }
                return true;
            }
            case 3: {
                if (length != 4) throw new IOException("TYPE_RST_STREAM length: " + length + " != 4");
                // The code is stored plus one, so the wire's code 0 stays distinct from the 0 a
                // stream holds while it has no error. Only the first reset's code is kept.
                int errorCode = in.readInt() + 1;
                Stream stream;
                synchronized (store) {
                    stream = store.streams.remove(streamId);
                }
                if (stream != null) {
                    synchronized (stream) {
                        if (stream.errorCode == 0) stream.errorCode = errorCode;
                        stream.notifyAll();
                    }
                }
                return true;
            }
            case 8: {
                if (length != 4) throw new IOException("TYPE_WINDOW_UPDATE length !=4: " + length);
                // Masking the reserved top bit keeps the increment non-negative before it is added
                // as a long.
                long increment = in.readInt() & 0x7fffffffL;
                if (increment == 0L) throw new IOException("windowSizeIncrement was 0");
                Stream stream;
                synchronized (store) {
                    stream = store.streams.get(streamId);
                }
                if (stream != null) {
                    synchronized (stream) {
                        stream.window += increment;
                        stream.notifyAll();
                    }
                }
                return true;
            }
            default:
                // Other types still have their payload read and discarded, so the next header
                // starts at the right byte.
                in.readFully(new byte[length]);
                return true;
        }
    }
}
