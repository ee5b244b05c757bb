/*
 * Holds a raw byte array together with a name; both fields are final.
 */
package unnamed;

public final class ByteArrayPayload {
    public final byte[] bytes;
    public final String name;

    public ByteArrayPayload(byte[] bytes, String name) {
        this.bytes = bytes;
        this.name = name;
    }
}
