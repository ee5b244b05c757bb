/*
 * A RouteAction that carries no state, used through its shared INSTANCE.
 */
package unnamed;

public final class PingRoute implements RouteAction {
    public static final PingRoute INSTANCE = new PingRoute();
}
