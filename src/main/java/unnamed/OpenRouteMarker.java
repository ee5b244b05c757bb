/*
 * A stateless route action, used through its single INSTANCE.
 */
package unnamed;

public final class OpenRouteMarker implements RouteAction {
    public static final OpenRouteMarker INSTANCE = new OpenRouteMarker();
}
