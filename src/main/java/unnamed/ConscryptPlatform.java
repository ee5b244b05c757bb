/*
 * TLS platform backed by Conscrypt. The static probe records whether the Conscrypt classes load
 * and report themselves usable, and each instance builds SSL contexts and socket factories from
 * its own Conscrypt provider. Conscrypt sockets get session tickets and an ALPN protocol list, and
 * the negotiated protocol is read back from them. Other sockets are left untouched and report no
 * protocol.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform extends PlatformBase {
    public static final boolean isConscryptAvailable;
    public final Provider provider;

    static {
        boolean z = false;
        try {
            // The class is looked up without running its initializer. If it or a class it needs is
            // missing, the flag stays false instead of class loading failing.
            Class.forName("org.conscrypt.Conscrypt$Version", false, PlatformProbe.class.getClassLoader());
            if (Conscrypt.isAvailable() && PlatformProbe.isSupported()) {
                z = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        isConscryptAvailable = z;
    }

    public ConscryptPlatform() {
        // Each instance gets a new provider, which is used for every context it creates.
        this.provider = Conscrypt.newProvider();
    }

    @Override
    public final void configureTlsSocket(SSLSocket sslSocket, String str, List list) {
        if (Conscrypt.isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            // HTTP_1_0 entries are dropped and the rest keep their list order as ALPN names, so an
            // input holding only HTTP_1_0 sends an empty list.
            List<Protocol> arrayList = new ArrayList<>();
            for (Object next : list) {
                if (((Protocol) next) != Protocol.HTTP_1_0) {
                    arrayList.add((Protocol) next);
                }
            }
            List<String> arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
            for (Protocol c : arrayList) {
                arrayList2.add(c.protocolName);
            }
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) arrayList2.toArray(new String[0]));
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        if (Conscrypt.isConscrypt(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final SSLContext newSslContext() throws NoSuchAlgorithmException {
        SSLContext instance = SSLContext.getInstance("TLS", this.provider);
        return instance;
    }

    @Override
    public final SSLSocketFactory newSslSocketFactory(X509TrustManager x509TrustManager) {
        try {
            SSLContext newSslContext = newSslContext();
            // No key managers and default randomness are passed, so only the supplied trust
            // manager is set.
            newSslContext.init(null, new TrustManager[]{x509TrustManager}, null);
            SSLSocketFactory socketFactory = newSslContext.getSocketFactory();
            return socketFactory;
        } catch (Throwable thrown) {
            // Checked exceptions leave as they are, without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust material.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            // Exactly one manager is accepted, and it must be an X509TrustManager. Any other
            // result is reported, and null is returned if reportError returns.
            if (trustManagers.length == 1) {
                TrustManager manager = trustManagers[0];
                if (manager instanceof X509TrustManager) {
                    X509TrustManager trustManager = (X509TrustManager) manager;
                    return trustManager;
                }
            }
            String s = Arrays.toString(trustManagers);
            Failures.reportError("Unexpected default trust managers: ".concat(s));
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is not checked at run time, so the original throwable
        // leaves unchanged. The method never returns normally, and the throw that callers put in
        // front of it only ends their own flow.
        throw (T) thrown;
    }
}
