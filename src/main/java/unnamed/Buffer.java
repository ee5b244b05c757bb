/*
 * Keeps bytes in a ring of segments linked both ways, where head is the oldest segment and
 * head.prev is the tail. Write calls fill the tail segment and add a new one when it has no room.
 * Read calls take bytes from head.pos onward and drop the head segment once it is used up. size
 * always counts the unread bytes, so reads check it before walking the segments. As a DataSource,
 * reading it moves bytes into another Buffer.
 */
package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

/**
 * A growable queue of bytes in segments: writes append at the tail, reads consume from the head.
 * It is also a DataSource, so a filled buffer can be read like a stream.
 */
public final class Buffer implements DataSource {
    public SegmentNode head;
    public long size;

    /** The tail segment with at least minimumCapacity free bytes, appended if needed. */
    public SegmentNode writableSegment(int minimumCapacity) {
        // An empty buffer starts with one segment linked to itself in both directions. A fresh
        // segment always has room for minimumCapacity.
        if (this.head == null) {
            SegmentNode segment = new SegmentNode();
            segment.next = segment;
            segment.prev = segment;
            this.head = segment;
            return segment;
        }
        SegmentNode tail = this.head.prev;
        // The tail is reused only while limit + minimumCapacity fits in SegmentNode.SIZE.
        // Otherwise a new segment is pushed and used as the tail.
        if (tail.limit + minimumCapacity > SegmentNode.SIZE) {
            tail = tail.push(new SegmentNode());
        }
        return tail;
    }

    public Buffer writeByte(int b) {
        SegmentNode tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        this.size++;
        return this;
    }

    public Buffer write(byte[] source, int offset, int byteCount) {
        int end = offset + byteCount;
        // Each pass fills only the free room of the current tail. For example, with 10 bytes free
        // and 25 to write, the first pass copies 10 and later passes take the other 15.
        while (offset < end) {
            SegmentNode tail = writableSegment(1);
            int n = Math.min(end - offset, SegmentNode.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, n);
            offset += n;
            tail.limit += n;
        }
        // size is raised once, after the loop. It is correct only when the whole copy has
        // finished.
        this.size += byteCount;
        return this;
    }

    public Buffer write(ByteString byteString) {
        return write(byteString.data, 0, byteString.data.length);
    }

    public Buffer writeUtf8(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        return write(bytes, 0, bytes.length);
    }

    /** Moves byteCount bytes from the head of source to the tail of this buffer. */
    public void write(Buffer source, long byteCount) {
        // Copying a buffer into itself would read segments that the same loop is adding to.
        if (source == this) throw new IllegalArgumentException("source == this");
        if (byteCount < 0L || byteCount > source.size) {
            throw new IllegalArgumentException("size=" + source.size + " byteCount=" + byteCount);
        }
        // Works one head segment of source at a time. For example, byteCount 5 with 3 readable in
        // the head moves 3, releases that segment, then takes 2 from the next.
        while (byteCount > 0L) {
            SegmentNode segment = source.head;
            int n = (int) Math.min(byteCount, segment.limit - segment.pos);
            write(segment.data, segment.pos, n);
            source.consumed(n);
            byteCount -= n;
        }
    }

    /** Drops n bytes from the head segment, releasing it when empty. */
    private void consumed(int n) {
        SegmentNode segment = this.head;
        segment.pos += n;
        this.size -= n;
        if (segment.pos == segment.limit) {
            this.head = segment.pop();
        }
    }

    public byte readByte() {
        if (this.size == 0L) throw new IllegalStateException("size == 0");
        byte b = this.head.data[this.head.pos];
        consumed(1);
        return b;
    }

    public void readFully(byte[] sink) throws EOFException {
        // Fails before consuming anything, so a short buffer is left as it was.
        if (this.size < sink.length) throw new EOFException();
        int offset = 0;
        while (offset < sink.length) {
            SegmentNode segment = this.head;
            int n = Math.min(sink.length - offset, segment.limit - segment.pos);
            System.arraycopy(segment.data, segment.pos, sink, offset, n);
            offset += n;
            consumed(n);
        }
    }

    public byte[] readByteArray(long byteCount) throws EOFException {
        // Arrays are indexed by int, so larger counts are refused.
        if (byteCount < 0L || byteCount > Integer.MAX_VALUE) throw new IllegalArgumentException("byteCount: " + byteCount);
        byte[] result = new byte[(int) byteCount];
        readFully(result);
        return result;
    }

    public ByteString readByteString(long byteCount) {
        try {
            return new ByteString(readByteArray(byteCount));
        } catch (EOFException e) {
            // A short read becomes an unchecked error here.
            throw new IllegalStateException(e);
        }
    }

    /** Copies byteCount bytes starting offset bytes in, leaving this buffer unchanged. */
    public Buffer copyTo(Buffer out, long offset, long byteCount) {
        if (offset < 0L || byteCount < 0L || offset + byteCount > this.size) {
            throw new IndexOutOfBoundsException("size=" + this.size + " offset=" + offset + " byteCount=" + byteCount);
        }
        SegmentNode segment = this.head;
        while (byteCount > 0L) {
            int available = segment.limit - segment.pos;
            // Skips whole segments until offset falls inside one. For example, with segments of 4
            // and 6 bytes, offset 5 and byteCount 3, the first segment is skipped, offset becomes
            // 1, and 3 bytes are copied from the second.
            if (offset >= available) {
                offset -= available;
            } else {
                int n = (int) Math.min(byteCount, available - offset);
                out.write(segment.data, (int) (segment.pos + offset), n);
                byteCount -= n;
                offset = 0L;
            }
            segment = segment.next;
        }
        // Returns this buffer, not out.
        return this;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        if (byteCount < 0L) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        // -1 means no bytes are left. A byteCount of 0 on a non-empty buffer returns 0.
        if (this.size == 0L) return -1L;
        long n = Math.min(byteCount, this.size);
        sink.write(this, n);
        return n;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
