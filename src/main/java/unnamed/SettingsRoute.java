/*
 * A stateless RouteAction; callers use its one shared INSTANCE as the route.
 */
package unnamed;

public final class SettingsRoute implements RouteAction {
    public static final SettingsRoute INSTANCE = new SettingsRoute();
}
