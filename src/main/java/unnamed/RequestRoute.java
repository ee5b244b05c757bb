/*
 * A stateless RouteAction shared through its single INSTANCE.
 */
package unnamed;

public final class RequestRoute implements RouteAction {
    public static final RequestRoute INSTANCE = new RequestRoute();
}
