package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

/** Passes the phone's interfaces and default route to a running tsnet node whenever the default network changes. */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;

    public DefaultNetworkCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAvailable(Network network) {
        if (TsnetManager.running) {
            TsnetManager.reportNetworkState(context);
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        if (TsnetManager.running) {
            TsnetManager.reportNetworkState(context);
        }
    }
}
