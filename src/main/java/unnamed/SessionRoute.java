/*
 * A stateless RouteAction whose single shared INSTANCE stands for this route.
 */
package unnamed;

public final class SessionRoute implements RouteAction {
    public static final SessionRoute INSTANCE = new SessionRoute();
}
