package unnamed;

/** The body of a request: its type, its length (-1 if unknown, sent chunked) and its bytes. */
public abstract class RequestBody {
    public abstract MediaType contentType();

    public long contentLength() {
        return -1L;
    }

    public abstract void writeTo(Buffer sink);
}
