/*
 * Holds the id of one request as a route action's only data.
 */
package unnamed;

public final class ReadRoute implements RouteAction {
    public final String requestId;

    public ReadRoute(String requestId) {
        this.requestId = requestId;
    }
}
