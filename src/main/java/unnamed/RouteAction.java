package unnamed;

/** A route of the lens bridge, picked from the request's method and path. */
public interface RouteAction {
}
