package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A TLS handshake (ColorUtils.handshakeFrom makes one of a session; that file calls it jw0): the version and cipher suite
 * agreed on, the certificates this side sent, and the peer's (get), read on first use, before they are checked against
 * a trusted root.
 */
public final class PeerCertificates {
    public final TlsVersion tlsVersion;
    public final sz cipherSuite;
    public final List localCertificates;
    private final Function0 peerCertificatesFn;
    private List certificates;

    public PeerCertificates(TlsVersion tlsVersion, sz cipherSuite, List localCertificates, Function0 peerCertificatesFn) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.localCertificates = localCertificates;
        this.peerCertificatesFn = peerCertificatesFn;
    }

    public synchronized List get() {
        if (certificates == null) {
            certificates = (List) peerCertificatesFn.invoke();
        }
        return certificates;
    }
}
