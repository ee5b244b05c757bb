/*
 * Value type for a scheme, host and port triple, with equality, hashing and text built from all
 * three fields.
 */
package unnamed;

public final class Origin
{
    public final String scheme;
    public final String host;
    public final int port;

    /**
     * Note the argument order: port comes first, before scheme and host.
     */
    public Origin(int port, String scheme, String host) {
        super();
        this.scheme = scheme;
        this.host = host;
        this.port = port;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Origin)) {
            return false;
        } else {
            Origin watchedOrigin = (Origin)other;
            // scheme and host are dereferenced, so both must be non-null for equals and hashCode.
            return scheme.equals(watchedOrigin.scheme)
                    && host.equals(watchedOrigin.host)
                    && port == watchedOrigin.port;
        }
    }

    @Override
    public final int hashCode() {
        int hash = Helpers.combineHashString(scheme.hashCode() * 31, 31, host);
        // port is added last to the string-combined hash of scheme and host.
        return Integer.hashCode(port) + hash;
    }

    @Override
    public final String toString() {
        return Helpers.appendIntAndString(
                ComposeUtils.startBuilder("Origin(scheme=", scheme, ", host=", host, ", port="),
                port,
                ")");
    }
}
