package unnamed;

/** One HPACK header field; size counts name, value and the 32 bytes of overhead of RFC 7541. */
public final class HpackEntry {
    public static final ByteString PSEUDO_PREFIX = ByteString.encodeUtf8(":");
    public static final ByteString AUTHORITY_NAME = ByteString.encodeUtf8(":authority");

    public final ByteString name;
    public final ByteString value;
    public final int size;

    public HpackEntry(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        this.size = name.size() + 32 + value.size();
    }

    public HpackEntry(String name, String value) {
        this(ByteString.encodeUtf8(name), ByteString.encodeUtf8(value));
    }
}
