package unnamed;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/** This phone's client identity for the computer: its certificate chain and the key in AndroidKeyStore. */
public final class PairingIdentity {
    public final X509Certificate[] certificateChain;
    public final PrivateKey privateKey;

    public PairingIdentity(X509Certificate[] certificateChain, PrivateKey privateKey) {
        this.certificateChain = certificateChain;
        this.privateKey = privateKey;
    }
}
