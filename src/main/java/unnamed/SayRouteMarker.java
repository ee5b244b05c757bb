/*
 * A route action with no fields, shared through the single instance INSTANCE.
 */
package unnamed;

public final class SayRouteMarker implements RouteAction {
    public static final SayRouteMarker INSTANCE = new SayRouteMarker();
}
