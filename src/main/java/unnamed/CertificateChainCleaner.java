/*
 * Rebuilds a certificate chain from the list a peer presents, starting from its first certificate.
 * For the last certificate in the chain, it first asks the mapper for a trusted match. Failing
 * that, it searches the remaining certificates for one whose subject equals the issuer and whose
 * public key verifies the signature. The walk ends at a trusted self-signed certificate, or when
 * no signer remains after trust was reached. Otherwise it fails with SSLPeerUnverifiedException.
 * Equality and hashing depend only on the mapper.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends AppUiHelpers {
    public final CertificateMapper mapper;

    public CertificateChainCleaner(CertificateMapper certificateMapper) {
        super();
        certificateMapper.getClass();
        this.mapper = certificateMapper;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof CertificateChainCleaner && Equality.areEqual(((CertificateChainCleaner) obj).mapper, this.mapper));
    }

    @Override
    public final int hashCode() {
        return this.mapper.hashCode();
    }

    @Override
    public final List lookupValues(String str, List list) {
        try {
            list.getClass();
            str.getClass();
            ArrayDeque queue = new ArrayDeque(list);
            ArrayList result = new ArrayList();
            // removeFirst throws on an empty deque, so the input must hold at least one
            // certificate. The first certificate becomes the start of the result chain.
            Object first = queue.removeFirst();
            first.getClass();
            result.add(first);
            boolean foundTrustedCertificate = false;
            outer:
            for (int attempt = 0; attempt < 9; attempt++) {
                Object last = result.get(result.size() - 1);
                last.getClass();
                X509Certificate toVerify = (X509Certificate) last;
                // A non-null result means the mapper accepts this certificate as trusted and
                // supplies the trusted copy that continues the chain.
                X509Certificate trustedCert = this.mapper.mapCertificate(toVerify);
                if (trustedCert == null) {
                    Iterator it = queue.iterator();
                    it.getClass();
                    while (it.hasNext()) {
                        Object next = it.next();
                        next.getClass();
                        X509Certificate signingCert = (X509Certificate) next;
                        // A candidate must have a subject equal to this certificate's issuer, and
                        // its key must verify the signature. A verification failure just moves on
                        // to the next candidate.
                        if (!Equality.areEqual(toVerify.getIssuerDN(), signingCert.getSubjectDN())) {
                            continue;
                        }
                        try {
                            toVerify.verify(signingCert.getPublicKey());
                        } catch (GeneralSecurityException e) {
                            continue;
                        }
                        // Removing the used signer from the queue keeps it from being picked again
                        // for a later link.
                        it.remove();
                        result.add(signingCert);
                        continue outer;
                    }
                    // When no signer is left, the chain built so far is returned only if a trusted
                    // certificate was reached on an earlier pass. Otherwise the peer is
                    // unverified.
                    if (!foundTrustedCertificate) {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                    }
                    return result;
                }
                // The trusted copy is added unless the chain is still just the first certificate
                // and that certificate equals it, which would duplicate the first entry.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // A trusted certificate whose issuer equals its subject and that verifies with its
                // own key is a root, so the chain is complete. If that verification fails, the
                // walk goes on from this certificate.
                if (Equality.areEqual(trustedCert.getIssuerDN(), trustedCert.getSubjectDN())) {
                    try {
                        trustedCert.verify(trustedCert.getPublicKey());
                        return result;
                    } catch (GeneralSecurityException e) {
                    }
                }
                foundTrustedCertificate = true;
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged through sneakyThrow, so
            // SSLPeerUnverifiedException and GeneralSecurityException escape even though
            // lookupValues declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
