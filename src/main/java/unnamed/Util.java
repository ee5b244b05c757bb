package unnamed;

/** Reading helpers of the HTTP/2 frame reader. */
public final class Util {
    /** A 24-bit big-endian length, as frame headers carry it. */
    public static int readMedium(ByteSource source) {
        return (source.readByte() & 255) << 16 | (source.readByte() & 255) << 8 | (source.readByte() & 255);
    }
}
