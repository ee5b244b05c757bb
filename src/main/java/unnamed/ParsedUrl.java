package unnamed;

/**
 * An http or https URL split into its parts. Path, query and fragment are kept encoded as given;
 * the host is lowercase and the port is always set, from the scheme's default when absent.
 */
public final class ParsedUrl {
    public final String scheme;
    public final String username;
    public final String password;
    public final String host;
    public final int port;
    public final String encodedPath;
    public final String encodedQuery;
    public final String fragment;

    public ParsedUrl(ParsedUrlBuilder builder) {
        this.scheme = builder.scheme;
        this.username = builder.username;
        this.password = builder.password;
        this.host = builder.host;
        this.port = builder.port != -1 ? builder.port : ParsedUrlBuilder.defaultPort(builder.scheme);
        this.encodedPath = builder.encodedPath;
        this.encodedQuery = builder.encodedQuery;
        this.fragment = builder.fragment;
    }

    public boolean isHttps() {
        return this.scheme.equals("https");
    }

    public String encodedPath() {
        return this.encodedPath;
    }

    public String query() {
        return this.encodedQuery == null ? null : ParsedUrlBuilder.percentDecode(this.encodedQuery);
    }

    /** The request target of an HTTP/1.1 request line: the path and, if any, the query. */
    public String pathAndQuery() {
        return this.encodedQuery == null ? this.encodedPath : this.encodedPath + "?" + this.encodedQuery;
    }

    public ParsedUrlBuilder newBuilder() {
        ParsedUrlBuilder builder = new ParsedUrlBuilder();
        builder.scheme = this.scheme;
        builder.username = this.username;
        builder.password = this.password;
        builder.host = this.host;
        builder.port = this.port != ParsedUrlBuilder.defaultPort(this.scheme) ? this.port : -1;
        builder.encodedPath = this.encodedPath;
        builder.encodedQuery = this.encodedQuery;
        builder.fragment = this.fragment;
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(this.scheme).append("://");
        if (!this.username.isEmpty() || !this.password.isEmpty()) {
            sb.append(this.username);
            if (!this.password.isEmpty()) sb.append(':').append(this.password);
            sb.append('@');
        }
        sb.append(this.host.indexOf(':') != -1 ? "[" + this.host + "]" : this.host);
        if (this.port != ParsedUrlBuilder.defaultPort(this.scheme)) sb.append(':').append(this.port);
        sb.append(pathAndQuery());
        if (this.fragment != null) sb.append('#').append(this.fragment);
        return sb.toString();
    }
}
