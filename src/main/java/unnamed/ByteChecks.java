package unnamed;

/** Range checks on byte arrays and buffers. */
public final class ByteChecks {
    private ByteChecks() {
    }

    /** offset and byteCount must name a range inside size bytes. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
