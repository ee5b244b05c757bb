/*
 * Streams the payload of a header block that continues across frames from a ByteSource. The
 * current frame's remaining length, flags, padding and stream id are kept in fields between read
 * calls. read drains the current frame first. Once that frame is empty, it skips the padding and,
 * unless the flags mark the block finished, parses the next frame header, which must be a
 * continuation frame on the same stream.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationSource implements DataSource {
    public int payloadLength;
    public int flags;
    public int lastStreamId;
    public int bytesLeft;
    public int padding;
    public final ByteSource source;

    public ContinuationSource(ByteSource source) {
        super();
        source.getClass();
        this.source = source;
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            sink.getClass();
            int previousStreamId;
            int streamId;
            do {
                int bytesLeft = this.bytesLeft;
                ByteSource source = this.source;
                if (bytesLeft != 0) {
                    // Reads no further than the current frame: with 5 bytes left and a byteCount
                    // of 100, at most 5 bytes are read, so the next frame header is never consumed
                    // as data.
                    long read = source.read(sink, Math.min(byteCount, bytesLeft));
                    if (read != -1L) {
                        this.bytesLeft -= (int) read;
                        return read;
                    }
                    // The source ending mid-frame is reported as the end of this stream.
                    return -1L;
                }
                source.skip(this.padding);
                this.padding = 0;
                // Flag 0x4 (END_HEADERS): no further continuation frames follow
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                previousStreamId = this.lastStreamId;
                // The header is a length read by Util.readMedium, then a type byte, a flags byte
                // and a four-byte stream id whose top bit is masked off.
                this.payloadLength = this.bytesLeft = Util.readMedium(source);
                int type = source.readByte() & 0xff;
                this.flags = source.readByte() & 0xff;
                Logger logger = FrameLog.logger;
                if (logger.isLoggable(Level.FINE)) {
                    ByteString preface = FrameLog.connectionPreface;
                    logger.fine(FrameLog.formatFrame(true, this.lastStreamId, this.payloadLength, type, this.flags));
                }
                streamId = this.lastStreamId = source.readInt() & 0x7fffffff;
                // Type 9 is the only type accepted, as the exception text names.
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
            } while (streamId == previousStreamId);
            // A different stream id ends the read with an exception instead.
            Logger2.throwIllegalState("TYPE_CONTINUATION streamId changed");
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
