/*
 * Collects mutable settings for an HttpClientConfig. It starts either from defaults (10-second
 * connect, read and write timeouts, redirects followed) or from an existing config's values
 * through the copying constructor, so a changed copy can be built. The timeout setters pass
 * through checkDuration, which rejects a value before anything is stored. A null SSL socket
 * factory or connection pool is filled in by HttpClientConfig when it is built.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/** Settings for an HttpClientConfig; timeouts are in milliseconds, 0 meaning none. */
public final class HttpClientConfigBuilder {
    /**
     * Read by HttpCall.followUpRequest; false returns every redirect response to the caller.
     */
    public boolean followRedirects = true;
    /**
     * Lets a redirect change the scheme, such as http to https.
     */
    public boolean followSslRedirects = true;
    public Object routeDatabase;
    public HostnameVerifier hostnameVerifier;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    /**
     * Connect, read and write timeouts are in milliseconds; the read timeout is applied with
     * setSoTimeout on each socket.
     */
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;
    public int callTimeout;
    public int pingInterval;
    /**
     * Each new builder gets its own limits; the copying constructor shares the config's instead.
     */
    public RequestLimits limits = new RequestLimits();
    /** Null: the client gets a pool of its own. */
    public ConnectionPool connectionPool;
    /** An HTTP proxy that calls to proxiedHost are tunnelled through (CONNECT), with its Proxy-Authorization value. */
    public InetSocketAddress proxy;
    public String proxiedHost;
    public String proxyAuthorization;

    public HttpClientConfigBuilder() {
    }

    /**
     * Limits and the pool are copied by reference, so clients built from this builder share queued
     * calls and pooled connections with the original config.
     */
    public HttpClientConfigBuilder(HttpClientConfig config) {
        this.followRedirects = config.followRedirects;
        this.followSslRedirects = config.followSslRedirects;
        this.hostnameVerifier = config.hostnameVerifier;
        this.sslSocketFactory = config.sslSocketFactory;
        this.trustManager = config.trustManager;
        this.connectTimeout = config.connectTimeout;
        this.readTimeout = config.readTimeout;
        this.writeTimeout = config.writeTimeout;
        this.callTimeout = config.callTimeout;
        this.pingInterval = config.pingInterval;
        this.limits = config.limits;
        this.connectionPool = config.connectionPool;
        this.proxy = config.proxy;
        this.proxiedHost = config.proxiedHost;
        this.proxyAuthorization = config.proxyAuthorization;
    }

    /** Milliseconds of a duration; it must be at least 0 and, when not 0, at least 1 ms. */
    public static int checkDuration(String name, long duration, TimeUnit unit) {
        // Negative values are rejected before conversion; a negative count would otherwise pass
        // the later checks.
        if (duration < 0L) throw new IllegalArgumentException(name + " < 0");
        long millis = unit.toMillis(duration);
        // 30 days is 2,592,000,000 ms, above Integer.MAX_VALUE (2,147,483,647), so it is rejected.
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException(name + " too large.");
        // A nonzero duration that truncates to 0 ms, such as 500 microseconds, is rejected,
        // because 0 would mean no timeout.
        if (millis == 0L && duration > 0L) throw new IllegalArgumentException(name + " too small.");
        return (int) millis;
    }

    public HttpClientConfigBuilder readTimeout(long timeout, TimeUnit unit) {
        // For example, (2, SECONDS) is stored as 2000.
        this.readTimeout = checkDuration("timeout", timeout, unit);
        return this;
    }

    public HttpClientConfigBuilder writeTimeout(long timeout, TimeUnit unit) {
        this.writeTimeout = checkDuration("timeout", timeout, unit);
        return this;
    }

    public HttpClientConfigBuilder callTimeout(long timeout, TimeUnit unit) {
        this.callTimeout = checkDuration("timeout", timeout, unit);
        return this;
    }

    public HttpClientConfigBuilder sslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        // Both are set together: HttpClientConfig uses this trust manager only when a factory is
        // given, and otherwise asks the platform for both.
        this.sslSocketFactory = sslSocketFactory;
        this.trustManager = trustManager;
        return this;
    }
}
