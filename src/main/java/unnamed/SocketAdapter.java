package unnamed;

import java.io.IOException;
import java.util.List;
import javax.net.ssl.SSLSocket;

/** Sets up the TLS sockets of one provider: session tickets and the ALPN protocols offered. */
public interface SocketAdapter {
    boolean isSupported();

    boolean isSupportedSocket(SSLSocket sslSocket);

    void configureTls(SSLSocket sslSocket, String hostname, List protocols) throws IOException;

    String getSelectedProtocol(SSLSocket sslSocket);
}
