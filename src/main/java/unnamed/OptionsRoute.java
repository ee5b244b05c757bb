/*
 * A stateless route action with no fields; callers share INSTANCE.
 */
package unnamed;

public final class OptionsRoute implements RouteAction {
    public static final OptionsRoute INSTANCE = new OptionsRoute();
}
