package unnamed;

/** A sink with a buffer in front, as the HTTP/1 codec's chunked body writes through it (ChunkedSink). */
public interface BufferedSink extends DataSink {
    BufferedSink writeUtf8(String string);

    /** The value in lower-case hexadecimal digits, no leading zeros (a chunk's size line). */
    BufferedSink writeHexadecimalUnsignedLong(long value);
}
