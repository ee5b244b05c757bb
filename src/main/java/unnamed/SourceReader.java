package unnamed;

import java.io.EOFException;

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

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
