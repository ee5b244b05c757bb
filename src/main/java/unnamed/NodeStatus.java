package unnamed;

import java.util.Locale;

/** Words for the built-in Tailscale node's state, as the connection log and the route probes say it. */
public final class NodeStatus {
    private NodeStatus() {
    }

    /** What "the built-in node is ..." ends with: e.g. "running as phone.tailnet.ts.net", "stopped". */
    public static String describe(ConnectionSnapshot snapshot) {
        String state = snapshot.state;
        if ("Running".equals(state)) {
            return snapshot.hostName != null ? "running as " + snapshot.hostName : "running";
        }
        if ("NeedsLogin".equals(state)) {
            return "waiting for a sign-in";
        }
        if ("NeedsMachineAuth".equals(state)) {
            return "waiting for the tailnet's approval";
        }
        return state == null ? "stopped" : state.toLowerCase(Locale.ROOT);
    }
}
