package unnamed;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * A client certificate that a page offers when the server asks for one (ProjectWebViewClient): its chain and its
 * private key. This phone's identity for the computer (PairingIdentity) is one.
 */
public class ClientCert {
    public final X509Certificate[] certs;
    public final PrivateKey privateKey;

    public ClientCert(X509Certificate[] certs, PrivateKey privateKey) {
        this.certs = certs;
        this.privateKey = privateKey;
    }
}
