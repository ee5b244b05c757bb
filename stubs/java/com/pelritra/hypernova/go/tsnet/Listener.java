// Stand-in for the Go tsnet library's mobile binding (a native Tailscale node), which can't be had
// here. The app installs a Listener through Tsnet.setListener and gets the node's state as JSON.
package com.pelritra.hypernova.go.tsnet;

public interface Listener {
    /** The node's state as JSON: state, loginUrl, dnsName, ips, account, tailnet, proxyPort, proxyToken, error. */
    void onState(String json);
}
