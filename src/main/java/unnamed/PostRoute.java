/*
 * A route action that carries one value, a request id.
 */
package unnamed;

public final class PostRoute implements RouteAction {
    public final String requestId;

    public PostRoute(String requestId) {
        this.requestId = requestId;
    }
}
