package unnamed;

/** Shared byte constants: the empty byte array that an absent body or header value reads as. */
public final class Bytes {
    public static final byte[] EMPTY = new byte[0];

    private Bytes() {
    }
}
