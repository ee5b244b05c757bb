package unnamed;

/**
 * A cursor over the segments of a Buffer, to read and change its bytes in place: after fill(offset)
 * the bytes data[pos..limit) are the buffer's from offset to the end of that segment. It starts, and
 * ends at the buffer's size, with no segment (data null, offset -1 at the start).
 */
public final class BufferCursor {
    public final Buffer buffer;
    public long offset = -1L;
    public byte[] data;
    public int pos = -1;
    public int limit = -1;

    public BufferCursor(Buffer buffer) {
        this.buffer = buffer;
    }

    /** Moves to offset (-1 or the buffer's size: no segment); returns the bytes readable there, or -1. */
    public int fill(long offset) {
        if (offset < -1L || offset > buffer.size) {
            throw new ArrayIndexOutOfBoundsException("offset=" + offset + " > size=" + buffer.size);
        }
        this.offset = offset;
        if (offset == -1L || offset == buffer.size) {
            data = null;
            pos = -1;
            limit = -1;
            return -1;
        }
        SegmentNode segment = buffer.head;
        long segmentStart = 0L;
        while (offset >= segmentStart + (segment.limit - segment.pos)) {
            segmentStart += segment.limit - segment.pos;
            segment = segment.next;
        }
        data = segment.data;
        pos = segment.pos + (int) (offset - segmentStart);
        limit = segment.limit;
        return limit - pos;
    }
}
