package unnamed;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/** This phone's client identity for the computer: its certificate chain and the key in AndroidKeyStore. */
public final class PairingIdentity extends ClientCert {
    public final X509Certificate[] certificateChain;

    public PairingIdentity(X509Certificate[] certificateChain, PrivateKey privateKey) {
        super(certificateChain, privateKey);
        this.certificateChain = certificateChain;
    }
}
