/*
 * A route action with one shared, stateless instance, INSTANCE.
 */
package unnamed;

public final class DeviceRoute implements RouteAction {
    public static final DeviceRoute INSTANCE = new DeviceRoute();
}
