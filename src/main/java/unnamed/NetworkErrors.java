package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLException;

/**
 * The HTTP clients that calls to the computer start from, and how a failed call becomes an
 * ApiException that the link and the screens can tell apart.
 */
public final class NetworkErrors {

    /** The client for the base URL as it is. */
    public static final HttpClientConfig defaultConfig = new HttpClientConfig(new HttpClientConfigBuilder());

    /** The default client with two minutes to read and write, for long calls. */
    public static final HttpClientConfig extendedConfig = new HttpClientConfig(
            defaultConfig.newBuilder().readTimeout(2L, TimeUnit.MINUTES).writeTimeout(2L, TimeUnit.MINUTES));

    private NetworkErrors() {
    }

    /**
     * An ApiException passes as it is. Otherwise the failure and its causes decide the kind: a
     * certificate or TLS failure is Tls, a refused cleartext call is Cleartext, a refused
     * connection means the computer answers but Hypernova doesn't listen (NotRunning), any other
     * I/O failure is Unreachable, and the rest is Server.
     */
    public static ApiException classify(Throwable failure) {
        if (failure instanceof ApiException) {
            return (ApiException) failure;
        }
        ConnectionErrorKind kind = null;
        // the failure and at most 7 of its causes, as TailscaleHelpers.classifyError looks
        Throwable cause = failure;
        for (int depth = 0; depth < 8 && cause != null && kind == null; depth++, cause = cause.getCause()) {
            if (cause instanceof CertificateException || cause instanceof SSLException) {
                kind = ConnectionErrorKind.Tls;
            } else if (cause instanceof UnknownServiceException && String.valueOf(cause.getMessage()).contains("CLEARTEXT")) {
                kind = ConnectionErrorKind.Cleartext;
            } else if (cause instanceof ConnectException) {
                kind = ConnectionErrorKind.NotRunning;
            }
        }
        if (kind == null) {
            kind = failure instanceof IOException ? ConnectionErrorKind.Unreachable : ConnectionErrorKind.Server;
        }
        return new ApiException(kind, 0, null, failure.getMessage(), null, failure, 0);
    }
}
