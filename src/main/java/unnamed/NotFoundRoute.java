/*
 * A route action with no members, used through one shared instance.
 */
package unnamed;

public final class NotFoundRoute implements RouteAction {
    public static final NotFoundRoute INSTANCE = new NotFoundRoute();
}
