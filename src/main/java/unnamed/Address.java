package unnamed;

/** Where a pooled connection goes: scheme, host and port; url names it in messages. */
public final class Address {
    public final String scheme;
    public final String host;
    public final int port;
    public final String url;

    public Address(String scheme, String host, int port) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.url = scheme + "://" + host + ":" + port + "/";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Address && ((Address) other).url.equals(this.url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }
}
