/*
 * Finds the issuer of a certificate among a fixed set. The constructor groups the given
 * certificates by subject principal. mapCertificate looks up the group for a certificate's issuer
 * principal and returns the first member whose public key verifies the certificate's signature.
 * Equality and hashing follow the grouped map.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerIndex implements CertificateMapper {
    public final LinkedHashMap issuersByPrincipal;

    /**
     * Builds a map from each subject principal to a LinkedHashSet of certificates. Insertion order
     * is kept, and a certificate repeated in the arguments is stored once. An empty argument list
     * gives an empty map, so every later lookup returns null.
     */
    public IssuerIndex(X509Certificate... x509CertificateArr) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            // getClass() acts only as a null check: a certificate without a subject principal
            // throws NullPointerException here.
            subjectX500Principal.getClass();
            Object lazySet = linkedHashMap.get(subjectX500Principal);
            if (lazySet == null) {
                lazySet = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, lazySet);
            }
            ((Set) lazySet).add(x509Certificate);
        }
        this.issuersByPrincipal = linkedHashMap;
    }

    @Override
    public final X509Certificate mapCertificate(X509Certificate x509Certificate) {
        Object next;
        // Certificates are keyed by subject, so looking up the issuer principal yields the
        // candidates that could have signed this certificate.
        Set set = (Set) this.issuersByPrincipal.get(x509Certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            X509Certificate candidate = (X509Certificate) next;
            boolean verified;
            try {
                // verify throws on a bad signature or an unusable key. Any exception counts as a
                // mismatch, and the loop moves on to the next candidate in insertion order.
                x509Certificate.verify(candidate.getPublicKey());
                verified = true;
            } catch (Exception unused) {
                verified = false;
            }
            if (verified) {
                break;
            }
        }
        // This is the first verifying candidate, or null once the iterator runs out.
        return (X509Certificate) next;
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof IssuerIndex) && Equality.areEqual(((IssuerIndex) obj).issuersByPrincipal, this.issuersByPrincipal));
    }

    public final int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
