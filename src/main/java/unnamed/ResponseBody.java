/*
 * Streams a connection's response body as a DataSource with its declared type and length. Each
 * read call copies at most one segment's worth from the InputStream into the sink. source() wraps
 * this object in one cached SourceReader, through which bytes and string read the rest of the body
 * before closing the stream. IOExceptions leave read and bytes unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** A response body streamed from the connection; it can be read once, and closing it frees the connection. */
public final class ResponseBody implements DataSource {
    public final MediaType contentType;
    public final long contentLength;
    public final InputStream stream;
    public SourceReader source;

    public ResponseBody(MediaType contentType, long contentLength, InputStream stream) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.stream = stream;
    }

    public MediaType contentType() {
        return this.contentType;
    }

    /** The declared length, or -1 when the server gave none. */
    public long contentLength() {
        return this.contentLength;
    }

    public SourceReader source() {
        if (this.source == null) this.source = new SourceReader(this);
        return this.source;
    }

    /** Reads the rest of the body and closes it. */
    public byte[] bytes() {
        try {
            return source().inputStream().readAllBytes();
        } catch (IOException e) {
            // Rethrows the checked IOException without declaring it; the type argument lets it
            // pass as a RuntimeException.
            throw ResponseBody.<RuntimeException>sneakyThrow(e);
        } finally {
            close();
        }
    }

    public String string() {
        // With no content type, the bytes are decoded as UTF-8.
        return new String(bytes(), this.contentType != null ? this.contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8);
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            // Asking for 100000 bytes allocates at most SegmentNode.SIZE bytes, and the stream may
            // return fewer, which n reports.
            byte[] chunk = new byte[(int) Math.min(byteCount, SegmentNode.SIZE)];
            int n = this.stream.read(chunk);
            if (n == -1) return -1L;
            sink.write(chunk, 0, n);
            return n;
        } catch (IOException e) {
            throw ResponseBody.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
        try {
            this.stream.close();
        } catch (IOException ignored) {
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
