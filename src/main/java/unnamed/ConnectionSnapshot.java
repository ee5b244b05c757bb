package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The built-in Tailscale node's state as the tsnet library reports it (UtilsKt.parseDeviceState reads
 * its JSON), kept in TsnetManager.stateHolder: its state name ("Stopped", "Starting", "NeedsLogin",
 * "NeedsMachineAuth", "Running"), the sign-in URL, its DNS name and addresses, the account and
 * tailnet, the local proxy that reaches the tailnet, and the last error.
 */
public final class ConnectionSnapshot {
    /** The state before any start, and after stop(): a stopped node with nothing known. */
    public static final ConnectionSnapshot DISCONNECTED = new ConnectionSnapshot(510, "Stopped", null);

    public final String state;
    public final String signInUrl;
    public final String hostName;
    public final List<String> ips;
    /** The node's first IPv4 address (its tailnet address), else its first address, or null. */
    public final String ip;
    public final String account;
    public final String tailnet;
    public final int proxyPort;
    public final String proxyToken;
    public final String lastError;
    /** The same values under the names the Tailscale screens read: status (state), authUrl (signInUrl), detail (lastError). */
    public final String status;
    public final String authUrl;
    public final String detail;

    public ConnectionSnapshot(String state, String signInUrl, String hostName, List<String> ips, String account,
            String tailnet, int proxyPort, String proxyToken, String lastError) {
        this.state = state;
        this.signInUrl = signInUrl;
        this.hostName = hostName;
        this.ips = ips;
        this.account = account;
        this.tailnet = tailnet;
        this.proxyPort = proxyPort;
        this.proxyToken = proxyToken;
        this.lastError = lastError;
        this.status = state;
        this.authUrl = signInUrl;
        this.detail = lastError;
        String first = null;
        for (String address : ips) {
            if (first == null) {
                first = address;
            }
            if (address.indexOf(':') < 0) {
                first = address;
                break;
            }
        }
        this.ip = first;
    }

    /**
     * The defaults form: bit 2 (signInUrl) to bit 128 (proxyToken) leave those fields at their
     * defaults (null, no addresses, port 0, an empty token); bit 256 leaves lastError null.
     */
    public ConnectionSnapshot(int mask, String state, String lastError) {
        this(state, null, null, Collections.<String>emptyList(), null, null, 0, "", (mask & 256) != 0 ? null : lastError);
    }

    public boolean isRunning() {
        return "Running".equals(state);
    }

    /** Running, with a local proxy that reaches the tailnet. */
    public boolean isUp() {
        return isRunning() && proxyPort > 0;
    }

    /** The local proxy's address, "127.0.0.1:port". */
    public String getProxyAddress() {
        return "127.0.0.1:" + proxyPort;
    }
}
