/*
 * Holds one RequestParams and one ModelMapper together in two final fields.
 */
package unnamed;

public final class RequestPair {
    public final RequestParams params;
    public final ModelMapper mapper;

    public RequestPair(RequestParams params, ModelMapper mapper) {
        this.params = params;
        this.mapper = mapper;
    }
}
