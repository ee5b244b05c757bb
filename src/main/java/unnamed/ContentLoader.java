package unnamed;

/** Loads a request with a context (TextStyler opcode 28 over the default client): HttpClientConfig opens a WebSocket. */
public interface ContentLoader {
    Object load(Request request, RequestContext context);
}
