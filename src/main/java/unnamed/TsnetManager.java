/*
 * Manages one process-wide tsnet node through static state. start() resolves a per-target state
 * folder, reports network interfaces and the default route, and registers a status listener by
 * reflection. It then queues the node start on a single daemon executor, and stop() and signOut()
 * queue their work on that same executor. Snapshots reach the main thread through postState.
 * sessionCounter is bumped on every start and stop so that work from different sessions can be
 * told apart. A sign-in URL opened in the browser is kept in memory and in preferences, and
 * start() restores it for up to an hour.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.RouteInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.pelritra.hypernova.go.tsnet.Listener;
import com.pelritra.hypernova.go.tsnet.Tsnet;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TsnetManager {

    /**
     * One hour: 60 × 60 × 1000 = 3,600,000 ms; start() does not restore a stored sign-in URL older
     * than this.
     */
    private static final long SIGN_IN_PENDING_TTL_MS = 60L * 60L * 1000L;

    /**
     * Current ConnectionSnapshot, starting as DISCONNECTED; read through getState().
     */
    public static final MutableState stateHolder = AwakeUiKt.createMutableState(ConnectionSnapshot.DISCONNECTED);

    /** The sign-in URL that was opened in a browser, mirrored to preferences. */
    public static final MutableState signInOpenedUrl = AwakeUiKt.createMutableState(null);

    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so start, stop and folder-deletion tasks run one at a time in the order
     * they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedDaemonThreadFactory(4));

    /** Bumped on every start and stop to tell sessions apart. */
    public static final AtomicInteger sessionCounter = new AtomicInteger();

    /**
     * Lazily computed flag behind isEnabled(); start() does nothing while it is false.
     */
    public static final SafeLazy enabled = new SafeLazy(new IndexedInitializer(3));

    /**
     * Set by start() once the listener is installed and cleared by stop(); volatile because other
     * threads read it.
     */
    public static volatile boolean running;

    /**
     * Target of the current session, with a null target stored as the empty string.
     */
    public static volatile String activeTarget = null;

    public static SharedPreferences prefs;

    /**
     * Registered at most once per process; start() only tries while this is null, so a failed
     * registration is retried on the next start.
     */
    public static DefaultNetworkCallback networkCallback;

    /** The state folder of the session last started; signOut() deletes it. */
    public static volatile File activeStateDir;

    public static ConnectionSnapshot getState() {
        return (ConnectionSnapshot) stateHolder.getValue();
    }

    /**
     * A null target is compared as "", matching how start() stores activeTarget; false whenever no
     * session is running.
     */
    public static boolean isRunningFor(String target) {
        return running && activeTarget != null && activeTarget.contentEquals(target != null ? target : "");
    }

    /** "hypernova-" plus the slugified manufacturer and model, or "phone" when that is empty. */
    public static String buildHostName() {
        // Example: manufacturer "ABC" and model "Model 7" give "abc model 7", then "abc-model-7",
        // and finally "hypernova-abc-model-7".
        String raw = Helpers.concatThree(Build.MANUFACTURER, " ", Build.MODEL);
        raw = raw.toLowerCase(Locale.ROOT);
        Pattern pattern = Pattern.compile("[^a-z0-9]+");
        // Each run of characters other than a-z and 0-9 becomes a single hyphen; edge hyphens are
        // trimmed and at most 40 characters are kept.
        String slug = pattern.matcher(raw).replaceAll("-");
        String trimmed = StringUtils.take(40, StringUtils.trimEnd(StringUtils.trimStart(slug, '-'), '-'));
        return "hypernova-" + String.valueOf(trimmed.length() == 0 ? "phone" : trimmed);
    }

    /** Opens the sign-in URL only for Tailscale's login page, or for the active target's own host
     *  (plain http only when both use http and the host is private). */
    public static void openSignInUrl(Context context) {
        String url = getState().signInUrl;
        if (url == null) {
            return;
        }
        // With no running session there is no target, so only the Tailscale login page can pass.
        String target = running
                ? activeTarget
                : null;
        // An empty target, which is what start() stores for null, counts as none.
        if (target != null && target.isEmpty()) {
            target = null;
        }
        URI parsedUrl;
        // Malformed URLs are dropped silently rather than opened.
        try {
            parsedUrl = new URI(url);
        } catch (Throwable e) {
            parsedUrl = null;
        }
        if (parsedUrl == null) {
            return;
        }
        String authHost = parsedUrl.getHost();
        if (authHost == null) {
            return;
        }
        String authHostLower = authHost.toLowerCase(Locale.ROOT);
        String stringBefore = parsedUrl.getScheme();
        if (stringBefore != null) {
            String scheme = stringBefore.toLowerCase(Locale.ROOT);
            stringBefore = scheme;
        } else {
            stringBefore = null;
        }
        String scheme = stringBefore;
        // Anything other than https on login.tailscale.com must use the running target's host,
        // compared in lower case.
        if (!Equality.equal(scheme, "https") || !authHostLower.equals("login.tailscale.com")) {
            if (target == null) {
                return;
            }
            URI targetUri = null;
            try {
                targetUri = new URI(target);
            } catch (Throwable ignored) {
            }
            URI targetUri2 = targetUri;
            if (targetUri2 == null) {
                return;
            }
            String targetHost = targetUri2.getHost();
            String targetHostLower = targetHost != null ? targetHost.toLowerCase(Locale.ROOT) : null;
            if (!authHostLower.equals(targetHostLower)) {
                return;
            }
            // A non-https URL on the target host passes only if the URL and the target both use
            // http and isPrivateHost accepts the host with IPv6 brackets removed; "[fd00::1]" is
            // checked as "fd00::1".
            if (!Equality.equal(scheme, "https")) {
                if (!Equality.equal(scheme, "http") || !Equality.equal(targetUri2.getScheme(), "http")
                        || !PairLinkParser.isPrivateHost(StringUtils.substringBefore(']', StringUtils.substringAfter(authHostLower, "[", authHostLower)))) {
                    return;
                }
            }
        }
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed because context need not be an Activity; the
        // presence of the custom-tabs session extra, even with a null value, asks a supporting
        // browser to open a Custom Tab.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456);
        intent.putExtra("android.support.customtabs.extra.SESSION", (Bundle) null);
        try {
            context.startActivity(intent);
            // Recorded only after the launch succeeds; when no activity can handle the intent,
            // nothing is recorded.
            recordSignInOpened(url);
        } catch (ActivityNotFoundException ignored2) {
        }
    }

    /** Hands the snapshot to the main thread. */
    public static void postState(ConnectionSnapshot snap) {
        // Callable from any thread; the update runs later on the main looper, so getState() may
        // still return the old snapshot right after this call.
        mainHandler.post(new RunnableDispatcher(19, snap));
    }

    /** Remembers the opened sign-in URL in memory and in preferences; null clears it. */
    public static void recordSignInOpened(String url) {
        // Memory is updated even before prefs exist; the preference write happens only once
        // start() has loaded prefs.
        signInOpenedUrl.setValue(url);
        SharedPreferences prefs = TsnetManager.prefs;
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            if (edit == null) {
                return;
            }
            if (url == null) {
                edit.remove("tsnetSignInOpened").remove("tsnetSignInOpenedAt");
            } else {
                // The timestamp lets start() skip URLs older than SIGN_IN_PENDING_TTL_MS.
                edit.putString("tsnetSignInOpened", url).putLong("tsnetSignInOpenedAt", System.currentTimeMillis());
            }
            edit.apply();
        }
    }

    public static void start(Context context, String target) {
        if (!isEnabled()) {
            return;
        }
        // On first use, restore a sign-in URL opened less than an hour ago.
        if (prefs == null) {
            SharedPreferences sharedPreferences = context.getApplicationContext()
                    .getSharedPreferences("hypernova", 0);
            prefs = sharedPreferences;
            // A missing timestamp reads as 0, which makes the age far above the limit, so nothing
            // is restored.
            long openedAt = sharedPreferences.getLong("tsnetSignInOpenedAt", 0L);
            if ((String) signInOpenedUrl.getValue() == null
                    && System.currentTimeMillis() - openedAt < SIGN_IN_PENDING_TTL_MS) {
                signInOpenedUrl.setValue(sharedPreferences.getString("tsnetSignInOpened", null));
            }
        }
        // Starting the same target again does nothing; a different target first stops the current
        // session.
        if (running && Equality.equal(activeTarget, target != null ? target : "")) {
            return;
        }
        if (running) {
            stop();
        }
        // Each target gets its own folder, so switching targets keeps their state apart.
        File stateDir = getStateDir(context, target);
        stateDir.mkdirs();
        activeStateDir = stateDir;
        // Deletes one state file directly under tsnet/ on every start; the per-target folders are
        // left alone.
        new File(context.getApplicationContext().getFilesDir(), "tsnet/tailscaled.state").delete();
        try {
            // Reading a static field initializes the Tsnet class.
            int tsnetInit = Tsnet.NONE;
            Context appContextForInit = context.getApplicationContext();
            // Interfaces and the default route are reported before the listener is set and the
            // node start is queued.
            reportNetworkState(appContextForInit);
            Context appContext = context.getApplicationContext();
            if (networkCallback == null) {
                ConnectivityManager connectivityManager = appContext.getSystemService(ConnectivityManager.class);
                if (connectivityManager != null) {
                    DefaultNetworkCallback callback = new DefaultNetworkCallback(appContext);
                    try {
                        connectivityManager.registerDefaultNetworkCallback(callback);
                        networkCallback = callback;
                    } catch (Throwable ignored) {
                    }
                }
            }
            // Listener is implemented by a dynamic proxy handled by StatusListenerProxy; because
            // setListener is invoked reflectively, its errors arrive as InvocationTargetException
            // and are unwrapped below.
            Object[] listenerArgs = {Proxy.newProxyInstance(Listener.class.getClassLoader(), new Class[]{Listener.class},
                    new StatusListenerProxy())};
            Method methodSetListener = Tsnet.class.getMethod("setListener", Listener.class);
            methodSetListener.invoke(null, listenerArgs);
            // The session number, running and activeTarget are set only after the listener is in
            // place; if anything above throws, running stays false.
            int session = sessionCounter.incrementAndGet();
            running = true;
            activeTarget = target != null ? target : "";
            postState(new ConnectionSnapshot(510, "Starting", null));
            String hostname = buildHostName();
            // Runs on the executor with this session number, after any stop task already queued.
            executor.execute(new StartTsnetTask(stateDir, hostname, target, session));
        } catch (Throwable th) {
            // A failed start reports Stopped with the cause's message, or its toString when the
            // message is null.
            InvocationTargetException e = th instanceof InvocationTargetException ? (InvocationTargetException) th : null;
            if (e != null) {
                Throwable throwableUnwrapInvocation = e.getTargetException();
                if (throwableUnwrapInvocation != null) {
                    th = throwableUnwrapInvocation;
                }
            }
            String stringInvocation = th.getMessage();
            postState(new ConnectionSnapshot(254, "Stopped", stringInvocation == null ? th.toString() : stringInvocation));
        }
    }

    public static boolean isEnabled() {
        return ((Boolean) enabled.getValue()).booleanValue();
    }

    /** Passes the device's network interfaces and default route to tsnet; failures are ignored. */
    public static void reportNetworkState(Context context) {
        try {
            JSONArray interfaces = new JSONArray();
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces may return null, which is treated as an empty list.
            List list = networkInterfaces != null ? Collections.list(networkInterfaces) : null;
            Iterator iterator = (list == null ? EmptyListValue.INSTANCE : list).iterator();
            while (iterator.hasNext()) {
                NetworkInterface networkInterface = (NetworkInterface) iterator.next();
                JSONObject entry = new JSONObject().put("name", networkInterface.getName())
                        .put("index", networkInterface.getIndex());
                // Each probe has its own fallback (MTU 1500, not up, not loopback, no hardware
                // address), so one failing call does not drop the interface.
                int mtu;
                try {
                    mtu = networkInterface.getMTU();
                } catch (Throwable e) {
                    mtu = 1500;
                }
                entry.put("mtu", mtu);
                boolean up;
                try {
                    up = networkInterface.isUp();
                } catch (Throwable e) {
                    up = false;
                }
                entry.put("up", up);
                boolean loopback;
                try {
                    loopback = networkInterface.isLoopback();
                } catch (Throwable e) {
                    loopback = false;
                }
                entry.put("loopback", loopback);
                String hardwareText;
                try {
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress != null) {
                        StringBuilder builder = new StringBuilder();
                        int count = 0;
                        // Bytes become two-digit lowercase hex joined by colons, so {0x02, 0x1a,
                        // 0xff} gives "02:1a:ff"; a null address is sent as "".
                        for (byte value : hardwareAddress) {
                            if (++count > 1) {
                                builder.append(":");
                            }
                            builder.append(String.format("%02x", Byte.valueOf(value)));
                        }
                        hardwareText = builder.toString();
                    } else {
                        hardwareText = null;
                    }
                } catch (Throwable e) {
                    hardwareText = null;
                }
                entry.put("hw", hardwareText != null ? hardwareText : "");
                JSONArray addresses = new JSONArray();
                for (InterfaceAddress address : networkInterface.getInterfaceAddresses()) {
                    String hostAddress = address.getAddress().getHostAddress();
                    // Each address is written as host/prefix with any %scope suffix removed;
                    // "fe80:0:0:0:0:0:0:1%wlan0" with prefix 64 becomes "fe80:0:0:0:0:0:0:1/64".
                    addresses.put((hostAddress != null ? StringUtils.substringBeforeChar('%', hostAddress) : null) + "/"
                            + (int) address.getNetworkPrefixLength());
                }
                interfaces.put(entry.put("addrs", addresses));
            }
            // The whole list goes to tsnet as a single JSON array string.
            Tsnet.class.getMethod("setInterfaces", String.class).invoke(null, interfaces.toString());
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            Network activeNetwork;
            LinkProperties linkProperties;
            if (connectivityManager != null && (activeNetwork = connectivityManager.getActiveNetwork()) != null) {
                linkProperties = connectivityManager.getLinkProperties(activeNetwork);
            } else {
                linkProperties = null;
            }
            String gatewayAddress = "";
            if (linkProperties != null) {
                List<RouteInfo> routes = linkProperties.getRoutes();
                if (routes != null) {
                    RouteInfo defaultRoute = null;
                    // Takes the first default route whose gateway is IPv4; IPv6 default routes are
                    // ignored.
                    for (RouteInfo route : routes) {
                        if (route.isDefaultRoute() && route.getGateway() instanceof Inet4Address) {
                            defaultRoute = route;
                            break;
                        }
                    }
                    InetAddress gateway;
                    String gatewayHost;
                    if (defaultRoute != null && (gateway = defaultRoute.getGateway()) != null
                            && (gatewayHost = gateway.getHostAddress()) != null) {
                        gatewayAddress = gatewayHost;
                    }
                }
            }
            // Empty strings are passed for the interface name and gateway when there is no active
            // network, no link properties or no IPv4 default route.
            Method setDefaultRoute = Tsnet.class.getMethod("setDefaultRoute", String.class, String.class);
            String interfaceName = "";
            if (linkProperties != null) {
                String name = linkProperties.getInterfaceName();
                if (name != null) {
                    interfaceName = name;
                }
            }
            setDefaultRoute.invoke(null, interfaceName, gatewayAddress);
        } catch (Throwable ignored) {
        }
    }

    /** "tsnet/" plus the hex of the first 16 SHA-256 bytes of the normalized target, or "tsnet/default". */
    public static File getStateDir(Context context, String target) {
        try {
            File filesDir = context.getApplicationContext().getFilesDir();
            // A null target, or one that becomes empty after normalizing, uses the shared
            // "default" folder.
            String dirName = "default";
            if (target != null) {
                String trimmed = StringUtils.trimEnd(StringUtils.trim(target).toString(), new char[]{'/'});
                String normalized = trimmed.toLowerCase(Locale.ROOT);
                if (normalized.length() > 0) {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    byte[] hash = digest.digest(normalized.getBytes(Charsets.UTF_8));
                    List prefix;
                    // SHA-256 always yields 32 bytes, so this branch runs and keeps the first 16;
                    // the others only handle shorter arrays.
                    if (16 < hash.length) {
                        ArrayList firstBytes = new ArrayList<>(16);
                        int count = 0;
                        for (byte value : hash) {
                            firstBytes.add(Byte.valueOf(value));
                            if (++count == 16) {
                                break;
                            }
                        }
                        prefix = firstBytes;
                    } else if (hash.length == 0) {
                        prefix = EmptyListValue.INSTANCE;
                    } else if (hash.length == 1) {
                        prefix = ListFactory.single(hash[0]);
                    } else {
                        ArrayList allBytes = new ArrayList<>(hash.length);
                        for (byte value : hash) {
                            allBytes.add(Byte.valueOf(value));
                        }
                        prefix = allBytes;
                    }
                    // Joined with no separator, so 16 bytes give a folder name of 32 hex
                    // characters.
                    dirName = CollectionUtils.joinToString(prefix, "", null, null, new ValueConverter2(3), 30);
                }
            }
            return new File(filesDir, "tsnet/".concat(dirName));
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as NoSuchAlgorithmException unchanged, without
            // wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    public static void stop() {
        if (!running) {
            return;
        }
        // Forgets any opened sign-in URL, both in memory and in preferences.
        if ((String) signInOpenedUrl.getValue() != null) {
            recordSignInOpened(null);
        }
        // Bumping the counter lets work from the ending session be told apart from any later
        // start.
        sessionCounter.incrementAndGet();
        running = false;
        postState(ConnectionSnapshot.DISCONNECTED);
        // Queued behind any pending start task, since the executor has one thread.
        executor.execute(new IndexedRunnable(9));
    }

    /**
     * Signs this device out of the tailnet: stops the node, then deletes its state folder (its keys), so the
     * next start asks to sign in again. The folder is deleted on the executor, after the node has shut down.
     */
    public static void signOut() {
        // Read before stop(); even when no session is running, the last started folder is deleted,
        // and when none was ever started nothing is.
        File stateDir = activeStateDir;
        stop();
        if (stateDir != null) {
            executor.execute(() -> kotlin.io.FilesKt.deleteRecursively(stateDir));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
