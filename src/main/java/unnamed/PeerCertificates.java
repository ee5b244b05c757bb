package unnamed;

import java.util.List;

/** A TLS handshake's certificates as the peer sent them (get), before they are checked against a trusted root. */
public final class PeerCertificates {
    public final List certificates;

    public PeerCertificates(List certificates) {
        this.certificates = certificates;
    }

    public List get() {
        return certificates;
    }
}
