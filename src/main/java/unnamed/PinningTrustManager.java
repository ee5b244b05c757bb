/*
 * Trust manager for server connections that passes each certificate chain to
 * HypernovaUtils.checkCertificate, together with the expected host and the current time from
 * timeSource. Client checks always fail, and no accepted issuers are advertised.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class PinningTrustManager implements X509TrustManager {
    public final String host;
    public final Provider2 timeSource;

    public PinningTrustManager(String host, Provider2 timeSource) {
        this.host = host;
        this.timeSource = timeSource;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        // This manager checks servers only, so every client chain is rejected.
        throw new CertificateException("not a server");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        // The time source is read on each call, so every check uses the time at that moment.
        long longValue = ((Number) this.timeSource.invoke()).longValue();
        CertStatus checkCertificate = HypernovaUtils.checkCertificate(certificates, this.host, longValue);
        // Only Ok passes. Any other result throws, with the result named in the message.
        if (checkCertificate == CertStatus.Ok) {
            return;
        }
        throw new CertificateException("pinned certificate: " + checkCertificate);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Advertises no issuers, returning an empty array.
        return new X509Certificate[0];
    }
}
