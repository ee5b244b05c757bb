/*
 * Pairs an okio Buffer with a java.util.zip codec and an okio stream over that buffer. Both the
 * Inflater and the Deflater are created with nowrap set to true, so data has no zlib header or
 * checksum; the nowrap argument is only stored in its field. The Deflater uses level -1, the
 * library's default compression. codec exposes the raw Inflater or Deflater, and stream is the
 * InflaterSource or DeflaterSink that callers read from or write to.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.DeflaterSink;
import okio.InflaterSource;

/**
 * Mode 1 inflates raw deflate data from {@code buffer}; any other mode deflates into it.
 */
public final class ZipStream implements Closeable {
    public final int mode;
    public final boolean nowrap;
    public final Buffer buffer;
    public final Object codec;
    public final Closeable stream;

    public ZipStream(int mode, boolean nowrap) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.nowrap = nowrap;
                this.buffer = new Buffer();
                Inflater inflater = new Inflater(true);
                this.codec = inflater;
                this.stream = new InflaterSource(buffer, inflater);
                break;
            default:
                this.nowrap = nowrap;
                this.buffer = new Buffer();
                Deflater deflater = new Deflater(-1, true);
                this.codec = deflater;
                this.stream = new DeflaterSink(buffer, deflater);
                break;
        }
    }

    @Override
    public final void close() throws IOException {
        // Both branches close the stream, which in okio also ends the codec it wraps; a
        // DeflaterSink finishes and flushes its remaining output into the buffer first.
        switch (this.mode) {
            case 0:
                this.stream.close();
                break;
            default:
                this.stream.close();
                break;
        }
    }
}
