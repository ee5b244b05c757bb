package unnamed;

/** Constants shared by the HTTP code. */
public final class HttpUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
