package unnamed;

/** A whole response as ApiClient reads it: the status code, the Content-Type (or null) and the body bytes. */
public final class ResponsePayload {
    public final int code;
    public final String contentType;
    public final byte[] body;

    public ResponsePayload(int code, String contentType, byte[] body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }
}
