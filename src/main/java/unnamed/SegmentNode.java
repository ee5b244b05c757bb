package unnamed;

/**
 * One block of a Buffer: data[pos..limit) is readable. Segments form a circular doubly linked
 * list; copyTo shares nothing, so each segment belongs to exactly one buffer.
 */
public final class SegmentNode {
    public static final int SIZE = 8192;

    public final byte[] data = new byte[SIZE];
    public int pos;
    public int limit;
    public SegmentNode next;
    public SegmentNode prev;

    /** Links segment after this one and returns it. */
    public SegmentNode push(SegmentNode segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }

    /** Unlinks this segment and returns its successor, or null if it was alone. */
    public SegmentNode pop() {
        SegmentNode result = this.next != this ? this.next : null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }
}
