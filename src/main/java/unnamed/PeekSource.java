/*
 * Reads ahead of an upstream byte source without consuming it. Bytes are copied out of the
 * upstream buffer starting at this reader's own position, and request pulls more data into that
 * buffer when needed. The head segment and its offset are recorded so that any consumption of
 * upstream since peeking began is caught on the next read.
 */
package unnamed;

public final class PeekSource implements DataSource {
    public final Buffer buffer;
    public boolean closed;
    public SegmentNode head;
    public int expectedPosition;
    public long position;
    public final ByteSource upstream;

    public PeekSource(final ByteSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();
        final SegmentNode bufferHead = this.buffer.head;
        head = bufferHead;
        // An empty buffer stores no head and -1, and the snapshot is then taken on the first
        // successful read.
        expectedPosition = ((bufferHead != null) ? bufferHead.pos : -1);
    }

    @Override
    public final Timeout timeout() {
        return this.upstream.timeout();
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final long read(final Buffer segment, final long n) {
        segment.getClass();
        // A negative count or a read after close is reported through Logger2; if that call
        // returns, the read yields 0.
        if (n < 0L) {
            Logger2.argumentError(Helpers.concatLong("byteCount < 0: ", n));
            return 0L;
        }
        if (this.closed) {
            Logger2.stateError("closed");
            return 0L;
        }
        final SegmentNode head = this.head;
        final Buffer buffer = this.buffer;
        // The upstream buffer must still start at the segment and offset seen when peeking began.
        if (head != null && (head != buffer.head || expectedPosition != buffer.head.pos)) {
            Logger2.stateError("Peek source is invalid because upstream source was used");
            return 0L;
        }
        // The zero-byte check comes after validation, so a closed or invalidated reader is still
        // reported even for n = 0.
        if (n == 0L) {
            return 0L;
        }
        // request(position + 1) asks upstream to buffer at least one byte past what has been
        // peeked. False means upstream is exhausted, so -1 is returned.
        if (!this.upstream.request(position + 1L)) {
            return -1L;
        }
        if (this.head == null && buffer.head != null) {
            this.head = buffer.head;
            this.expectedPosition = buffer.head.pos;
        }
        // Example: 10 bytes buffered, position 4 and n = 100 copies 6 bytes and moves position to
        // 10.
        final long min = Math.min(n, buffer.size - position);
        buffer.copyTo(segment, position, min);
        position += min;
        return min;
    }
}
