package unnamed;

/** Base64 alphabets encoded as bytes. */
public abstract class Base64Alphabet {
    /**
     * The standard alphabet: 64 ASCII bytes ending in '+' and '/'.
     */
    public static final byte[] BASE64;

    static {
        Bytes empty = Bytes.EMPTY;
        BASE64 = BytesFactory.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        BytesFactory.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
