package unnamed;

import java.net.InetSocketAddress;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/** An HTTP client's fixed settings; calls and WebSockets are made through it. */
public final class HttpClientConfig implements ContentLoader {
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final HostnameVerifier hostnameVerifier;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int callTimeout;
    public final int pingInterval;
    public final RequestLimits limits;
    public final ConnectionPool connectionPool;
    public final InetSocketAddress proxy;
    public final String proxiedHost;
    public final String proxyAuthorization;

    public HttpClientConfig(HttpClientConfigBuilder builder) {
        this.followRedirects = builder.followRedirects;
        this.followSslRedirects = builder.followSslRedirects;
        // Null leaves the host check to the TLS handshake itself (endpoint identification).
        this.hostnameVerifier = builder.hostnameVerifier;
        // Without a factory of its own, the client trusts what the platform trusts.
        this.trustManager = builder.sslSocketFactory != null ? builder.trustManager : PlatformBase.current.platformTrustManager();
        this.sslSocketFactory = builder.sslSocketFactory != null ? builder.sslSocketFactory : PlatformBase.current.newSslSocketFactory(this.trustManager);
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.callTimeout = builder.callTimeout;
        this.pingInterval = builder.pingInterval;
        this.limits = builder.limits;
        this.connectionPool = builder.connectionPool != null ? builder.connectionPool
                : new ConnectionPool(new NamedTaskQueue("HttpCall ConnectionPool"));
        this.proxy = builder.proxy;
        this.proxiedHost = builder.proxiedHost;
        this.proxyAuthorization = builder.proxyAuthorization;
    }

    public HttpClientConfigBuilder newBuilder() {
        return new HttpClientConfigBuilder(this);
    }

    /** Starts the WebSocket handshake on its own thread; listener hears the outcome. */
    public WebSocket newWebSocket(Request request, SocketListenerBase listener) {
        WebSocket webSocket = new WebSocket(request, listener);
        webSocket.connect(this);
        return webSocket;
    }

    /** A request loaded with a listener's context: the WebSocket it opens. */
    @Override
    public Object load(Request request, RequestContext context) {
        return newWebSocket(request, (SocketListenerBase) context);
    }
}
