package unnamed;

import java.util.regex.Matcher;

/**
 * How the connection log names an address: its host and port, without the scheme, user, path or
 * query of a URL.
 */
public final class RouteFormatter {

    /** A URL's scheme and user, then the host and port (group 1). */
    public static final RegexPattern ROUTE_PATTERN = new RegexPattern("^[A-Za-z][A-Za-z0-9+.-]*://(?:[^@/?#]*@)?([^/?#]+)");

    private RouteFormatter() {
    }

    /** Null stays null; an address that is not a URL, such as "host:port", is given as it is. */
    public static String format(String address) {
        if (address == null) {
            return null;
        }
        Matcher matcher = ROUTE_PATTERN.pattern.matcher(address);
        return matcher.find() ? matcher.group(1) : address;
    }
}
