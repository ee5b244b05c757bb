/*
 * Value pair of a route and its kind, compared, hashed and printed by both fields.
 */
package unnamed;

public final class PassRoute {
    public final RouteAction route;
    public final RouteKind kind;

    public PassRoute(RouteAction route, RouteKind kind) {
        this.route = route;
        this.kind = kind;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassRoute)) {
            return false;
        }
        PassRoute passRoute = (PassRoute) other;
        // route must be non-null, while kind is compared by reference.
        return this.route.equals(passRoute.route) && this.kind == passRoute.kind;
    }

    public final int hashCode() {
        // The hash is the route hash times 31 plus the kind hash, which keeps it consistent with
        // equals.
        return kind.hashCode() + (route.hashCode() * 31);
    }

    public final String toString() {
        return "Pass(route=" + this.route + ", kind=" + this.kind + ')';
    }
}
