package unnamed;

/** A request the lens bridge refuses before routing, answered with this status and error. */
public final class RouteError {
    public final int status;
    public final String code;
    public final String message;

    public RouteError(int status, String code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }
}
