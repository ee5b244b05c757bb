/*
 * Holds a request body as a fixed byte array with a media type that may be null. It reports the
 * array's length and writes the whole array to a sink in one call.
 */
package unnamed;

/** Request bodies of fixed bytes; EMPTY is the body of a DELETE. */
public final class RequestBodies extends RequestBody {
    /**
     * A zero-length body with a null type.
     */
    public static final RequestBodies EMPTY = new RequestBodies(new byte[0], null);

    public final byte[] bytes;
    public final MediaType type;

    public RequestBodies(byte[] bytes, MediaType type) {
        this.bytes = bytes;
        this.type = type;
    }

    @Override
    public MediaType contentType() {
        return this.type;
    }

    @Override
    public long contentLength() {
        return this.bytes.length;
    }

    @Override
    public void writeTo(Buffer sink) {
        sink.write(this.bytes, 0, this.bytes.length);
    }
}
