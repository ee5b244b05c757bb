package unnamed;

/** A request body its source writes as it goes out; its length is not known, so it is sent chunked. */
public final class StreamBody extends RequestBody {
    public final BodySource source;

    public StreamBody(BodySource source) {
        this.source = source;
    }

    @Override
    public MediaType contentType() {
        return source.contentType();
    }

    @Override
    public void writeTo(Buffer sink) {
        source.writeTo(sink);
    }
}
