// Stand-in for the Go tsnet library's mobile binding (a native Tailscale node), which can't be had
// here. It joins no tailnet: it keeps what the app hands it (state folder, host name, control URL,
// network interfaces, default route, allowed addresses) and reports a state built from that alone.
package com.pelritra.hypernova.go.tsnet;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class Tsnet {
    public static final int NONE = 0;

    private static Listener listener;
    private static String interfaces = "[]";
    private static String routeInterface = "";
    private static String routeGateway = "";
    private static final Set<String> allowed = new LinkedHashSet<>();
    private static boolean started;
    private static String hostName;

    public static synchronized void setListener(Listener l) {
        listener = l;
    }

    public static synchronized void setInterfaces(String json) {
        interfaces = json;
    }

    public static synchronized void setDefaultRoute(String iface, String gateway) {
        routeInterface = iface;
        routeGateway = gateway;
    }

    /** Lets the node's local proxy reach one more address. */
    public static synchronized void allow(String address) {
        allowed.add(address);
    }

    /** Replaces the addresses the local proxy may reach (comma separated). */
    public static synchronized void setAllowed(String addresses) {
        allowed.clear();
        for (String a : addresses.split(",")) {
            if (!a.isEmpty()) allowed.add(a);
        }
    }

    /** Starts the node with its state in stateDir. Without the native node it never gets past "Starting". */
    public static void start(String stateDir, String hostname, String controlUrl) throws Exception {
        synchronized (Tsnet.class) {
            new File(stateDir).mkdirs();
            started = true;
            hostName = hostname;
        }
        report("Starting", null);
    }

    public static void stop() throws Exception {
        synchronized (Tsnet.class) {
            started = false;
        }
        report("Stopped", null);
    }

    private static void report(String state, String error) throws Exception {
        Listener l;
        JSONObject json = new JSONObject().put("state", state).put("ips", new JSONArray());
        synchronized (Tsnet.class) {
            l = listener;
            if (started) json.put("dnsName", hostName);
            if (error != null) json.put("error", error);
        }
        if (l != null) l.onState(json.toString());
    }
}
