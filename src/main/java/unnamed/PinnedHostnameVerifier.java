package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * The hostname check of a client whose server is pinned (ModelMapper.createTlsClient): the computer is
 * reached under changing names and addresses, and its identity is the SHA-256 pin that the client's
 * PinningTrustManager checks, so any host name passes here.
 */
public final class PinnedHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
