package unnamed;

/** What writes a streamed request body (ApiClient.postStream) as the request goes out. */
public interface BodySource {
    MediaType contentType();

    void writeTo(Buffer sink);
}
