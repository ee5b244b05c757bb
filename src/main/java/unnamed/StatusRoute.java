/*
 * One shared RouteAction instance, with no members of its own.
 */
package unnamed;

public final class StatusRoute implements RouteAction {
    public static final StatusRoute INSTANCE = new StatusRoute();
}
