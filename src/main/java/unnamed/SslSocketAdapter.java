package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Selects and creates socket adapters for {@link SSLSocket}s.
 */
public interface SslSocketAdapter {
  /**
   * Returns {@code true} if this adapter can handle {@code sslSocket}.
   */
  boolean isSupported(SSLSocket sslSocket);

  /**
   * Creates a {@link SocketAdapter} for {@code sslSocket}.
   */
  SocketAdapter configureSocket(SSLSocket sslSocket) throws NoSuchMethodException;
}
