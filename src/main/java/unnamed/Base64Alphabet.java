/*
 * Holds the standard Base64 alphabet (upper case, lower case, digits, plus and slash) as UTF-8
 * bytes, built once when the class loads.
 */
package unnamed;

import okio.ByteString;

/** Base64 alphabets encoded as bytes. */
public abstract class Base64Alphabet {
    public static final byte[] BASE64;

    static {
        ByteString empty = ByteString.EMPTY;
        BASE64 = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
