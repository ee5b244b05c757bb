/*
 * Adapts the Android android.net.ssl.SSLSockets API to the SocketAdapter contract: it checks
 * socket support, turns on session tickets and ALPN protocols, and reads back the negotiated
 * protocol.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter implements SocketAdapter {
    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        String protocol;
        protocol = sslSocket.getApplicationProtocol();
        // SSLSocket reports null before negotiation and an empty string when no protocol was
        // agreed; both become null here.
        if (protocol == null || protocol.equals(""))
            return (String) null;
        else
            return (String) protocol;
    }

    @Override
    public boolean isSupportedSocket(SSLSocket sslSocket) {
        return (SSLSockets.isSupportedSocket(sslSocket));
    }

    @Override
    public boolean isSupported() {
        PlatformBase platform = PlatformBase.current;
        return (PlatformBase.isAvailable());
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String str, List list) throws IOException {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true);
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            PlatformBase platform = PlatformBase.current;
            sslParameters.setApplicationProtocols(PlatformBase.toProtocolNames(list).toArray(new String[0]));
            // getSSLParameters returns a copy, so the new protocol list takes effect only once
            // written back here.
            sslSocket.setSSLParameters(sslParameters);
        }
        catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }
}
