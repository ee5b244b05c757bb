/*
 * Supplies one fixed client identity for TLS: every client alias query returns "hypernova-device",
 * and only that alias resolves to the certificate chain and private key of the PairingIdentity.
 * The server alias methods return null, so this manager offers no key when acting as a server.
 */
package unnamed;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

public final class HypernovaKeyManager extends X509ExtendedKeyManager {
    public final PairingIdentity keyMaterial;

    public HypernovaKeyManager(PairingIdentity keyMaterial) {
        this.keyMaterial = keyMaterial;
    }

    @Override
    public final String chooseClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
        return "hypernova-device";
    }

    @Override
    public final String chooseEngineClientAlias(String[] keyTypes, Principal[] issuers, SSLEngine engine) {
        return "hypernova-device";
    }

    @Override
    public final String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return null;
    }

    @Override
    public final X509Certificate[] getCertificateChain(String alias) {
        // Any other alias, including null, gets null; getPrivateKey follows the same rule.
        if (Equality.areEqual(alias, "hypernova-device")) {
            return this.keyMaterial.certificateChain;
        }
        return null;
    }

    @Override
    public final String[] getClientAliases(String keyType, Principal[] issuers) {
        return new String[]{"hypernova-device"};
    }

    @Override
    public final PrivateKey getPrivateKey(String alias) {
        if (Equality.areEqual(alias, "hypernova-device")) {
            return this.keyMaterial.privateKey;
        }
        return null;
    }

    @Override
    public final String[] getServerAliases(String keyType, Principal[] issuers) {
        return null;
    }
}
