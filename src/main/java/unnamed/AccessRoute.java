/*
 * A stateless route action, shared through its single INSTANCE.
 */
package unnamed;

public final class AccessRoute implements RouteAction {
    public static final AccessRoute INSTANCE = new AccessRoute();
}
