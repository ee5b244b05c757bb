package unnamed;

import java.io.EOFException;
import java.io.InputStream;

/** Reads from a DataSource through a Buffer, pulling more only when the buffer runs short. */
public final class SourceReader {
    public final DataSource source;
    public final Buffer buffer = new Buffer();

    public SourceReader(DataSource source) {
        this.source = source;
    }

    /** Fills the buffer to at least byteCount bytes; an early end of the source throws EOF. */
    public void require(long byteCount) {
        while (this.buffer.size < byteCount) {
            if (this.source.read(this.buffer, SegmentNode.SIZE) == -1L) {
                throw SourceReader.<RuntimeException>sneakyThrow(new EOFException());
            }
        }
    }

    public byte readByte() {
        require(1L);
        return this.buffer.readByte();
    }

    public ByteString readByteString(long byteCount) {
        require(byteCount);
        return this.buffer.readByteString(byteCount);
    }

    /** An InputStream that reads what is buffered first, then the source. */
    public InputStream inputStream() {
        return new InputStream() {
            @Override
            public int read() {
                if (buffer.size == 0L && source.read(buffer, SegmentNode.SIZE) == -1L) return -1;
                return buffer.readByte() & 255;
            }

            @Override
            public int read(byte[] sink, int offset, int byteCount) {
                if (byteCount == 0) return 0;
                if (buffer.size == 0L && source.read(buffer, SegmentNode.SIZE) == -1L) return -1;
                int n = (int) Math.min(byteCount, buffer.size);
                SegmentNode head = buffer.head;
                n = Math.min(n, head.limit - head.pos);
                System.arraycopy(head.data, head.pos, sink, offset, n);
                buffer.readByteString(n);
                return n;
            }

            @Override
            public void close() {
                source.close();
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
