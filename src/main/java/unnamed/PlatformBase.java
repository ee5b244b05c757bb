package unnamed;

import android.os.Build;

import java.io.IOException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The TLS provider that connections use. This base negotiates ALPN through the platform's own
 * SSLParameters (Android 10 and later, Java 9 and later); providers of their own override it.
 */
public class PlatformBase {
    public static final PlatformBase current = new PlatformBase();
    public static final Logger logger = Logger.getLogger("okhttp3.OkHttpClient");
    /** Android's own TLS sockets, set up through its SSLSockets API where that is there. */
    public static final SocketAdapter androidSockets = new AndroidSocketAdapter();

    /** True on Android 10 and later, whose SSLSockets API sets session tickets and ALPN. */
    public static boolean isAvailable() {
        return "Dalvik".equals(System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29;
    }

    /** The ALPN names of the protocols, leaving out HTTP/1.0, which ALPN has no identifier for. */
    public static List<String> toProtocolNames(List protocols) {
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            if (protocol != Protocol.HTTP_1_0) names.add(((Protocol) protocol).protocolName);
        }
        return names;
    }

    /** Level 5 is a warning, anything else information. */
    public static void log(String message, int level, Throwable t) {
        logger.log(level == 5 ? Level.WARNING : Level.INFO, message, t);
    }

    /** Offers the protocols by ALPN, through Android's SSLSockets where it takes the socket. */
    public void configureTlsSocket(SSLSocket sslSocket, String hostname, List protocols) throws IOException {
        if (isAvailable() && androidSockets.isSupportedSocket(sslSocket)) {
            androidSockets.configureTls(sslSocket, hostname, protocols);
            return;
        }
        SSLParameters parameters = sslSocket.getSSLParameters();
        parameters.setApplicationProtocols(toProtocolNames(protocols).toArray(new String[0]));
        sslSocket.setSSLParameters(parameters);
    }

    /** The protocol the handshake agreed on, or null when none was. */
    public String getSelectedProtocol(SSLSocket sslSocket) {
        String protocol = sslSocket.getApplicationProtocol();
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }

    public SSLContext newSslContext() throws NoSuchAlgorithmException {
        return SSLContext.getInstance("TLS");
    }

    public SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = newSslContext();
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException("No System TLS: " + e, e);
        }
    }

    public X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
                return (X509TrustManager) trustManagers[0];
            }
            throw new IllegalStateException("Unexpected default trust managers: " + java.util.Arrays.toString(trustManagers));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
