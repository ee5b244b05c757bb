/*
 * Acts as one provider whose kind picks a default value or action. Some kinds throw because a
 * required CompositionLocal was read without being supplied. Others return fixed defaults or fresh
 * mutable states, read connection and service status, or build a short list of recent projects.
 * Kind 23 reads stored previews, kind 24 posts a UI task, kind 27 derives a device id, and kind 25
 * runs the local bridge server loop forever. Each call evaluates again, so state-producing kinds
 * hand out a new object every time.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelritra.hypernova.ConnectionService;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class DefaultLocalProvider2 implements Provider2 {
    public final int kind;

    public DefaultLocalProvider2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        switch (kind) {
            // Kind 18 and any kind outside 0..28 throw, reporting a missing CompositionLocal.
            default: {
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 0: {
                CompositionLocals.fail("LocalWindowInfo");
                throw null;
            }
            case 1: {
                Failures.reportError("Unexpected call to default provider");
                throw new AppException(0);
            }
            // Creating the main-looper Handler is guarded so that any Throwable yields null
            // instead of propagating.
            case 2: {
                Object handler;
                try {
                    handler = new Handler(Looper.getMainLooper());
                } catch (Throwable e) {
                    handler = new ResultFailure(e);
                }
                return (Handler) (!(handler instanceof ResultFailure) ? handler : null);
            }
            case 3: {
                final ConnectionController instance2 = ConnectionController.INSTANCE;
                return ConnectionController.isServiceForeground();
            }
            case 4: {
                final HiddenSessionsFlow running = ConnectionService.running;
                return (Boolean) ConnectionService.running.getValue();
            }
            case 5: {
                final float epsilon = AnimationKt.epsilon;
                return instance;
            }
            case 6: {
                final float epsilon2 = AnimationKt.epsilon;
                return Boolean.TRUE;
            }
            case 7: {
                return Boolean.FALSE;
            }
            // Kinds 8, 9 and 17 each return a new false state per call, so two callers never share
            // one.
            case 8: {
                return AwakeUiKt.createMutableState(Boolean.FALSE);
            }
            case 9: {
                return AwakeUiKt.createMutableState(Boolean.FALSE);
            }
            case 10: {
                return DefaultStyle.INSTANCE;
            }
            case 11: {
                return new HazeAreaState();
            }
            case 12: {
                return new DefaultHolder();
            }
            case 13: {
                Spacings.instance.getClass();
                return Spacings.half;
            }
            case 14: {
                // Kinds 14, 15 and 16 return fresh states holding an empty string, null, and the
                // Sessions screen.
                return AwakeUiKt.createMutableState("");
            }
            case 15: {
                return AwakeUiKt.createMutableState(null);
            }
            case 16: {
                return AwakeUiKt.createMutableState(Screen.Sessions);
            }
            case 17: {
                return AwakeUiKt.createMutableState(Boolean.FALSE);
            }
            case 18: {
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            }
            case 19: {
                final DualModeProducer defaults = Defaults3.defaults;
                return EmptyDefaults.INSTANCE;
            }
            case 20: {
                final DualModeProducer factory = StateFactories.nullable;
                return null;
            }
            case 21: {
                // Up to three recent projects: those of recent sessions first, then the remaining known projects.
                final ConnectionController instance3 = ConnectionController.INSTANCE;
                final AgentSessionRepository session = ConnectionController.getSession();
                if (session == null) {
                    return EmptyList.INSTANCE;
                }
                // Each session becomes a (path, project name, updatedAt) tuple, and each known
                // project becomes (path, name, last activity), with a null activity counted as 0.
                final Iterable projects = session.getSessions();
                final ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(projects, 10));
                for (final Session nr : (Iterable<Session>) projects) {
                    list.add(new Tuple(nr.cwd, nr.project, Long.valueOf(nr.updatedAt)));
                }
                final Iterable providerList = session.getProjects();
                final ArrayList list2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(providerList, 10));
                for (final Project2 wb : (Iterable<Project2>) providerList) {
                    final Long lastActivity = wb.lastActivityAt;
                    list2.add(new Tuple(wb.path, wb.name, Long.valueOf((lastActivity != null) ? lastActivity.longValue() : 0L)));
                }
                // linkedHashMap collects the result keyed by path in pick order. linkedHashMap2,
                // sized to at least 16, maps every known project path to its name.
                final LinkedHashMap linkedHashMap = new LinkedHashMap();
                int n;
                if ((n = MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(list2, 10))) < 16) {
                    n = 16;
                }
                final LinkedHashMap linkedHashMap2 = new LinkedHashMap(n);
                for (final Tuple next2 : (List<Tuple>) list2) {
                    linkedHashMap2.put(next2.first, next2.second);
                }
                // Sessions are visited in SortingComparator(25) order. A path is kept only if it
                // is non-null, fewer than three have been picked, and either no projects are known
                // or the path is a known one. The project's name then wins over the session's
                // name. Example: sessions at /a (project "x") and /b with projects {/a: "Alpha"}
                // give NamedItem(/a, "Alpha"), and /b is skipped.
                for (final Tuple next3 : (List<Tuple>) CollectionUtils.sortedWith(list, new SortingComparator(25))) {
                    final String s = (String) next3.first;
                    final String s2 = (String) next3.second;
                    if (s != null && linkedHashMap.size() < 3 && (linkedHashMap2.isEmpty() || linkedHashMap2.containsKey(s))) {
                        final String str = (String) linkedHashMap2.get(s);
                        // putIfAbsent keeps only the first sorted session for a path that appears
                        // in several sessions.
                        linkedHashMap.putIfAbsent(s, new NamedItem(s, (str != null) ? str : s2));
                    }
                }
                // Known projects then fill any remaining slots in SortingComparator(26) order, and
                // paths already picked are skipped.
                for (final Tuple next4 : (List<Tuple>) CollectionUtils.sortedWith(list2, new SortingComparator(26))) {
                    final String s3 = (String) next4.first;
                    final String s4 = (String) next4.second;
                    if (linkedHashMap.size() < 3) {
                        linkedHashMap.putIfAbsent(s3, new NamedItem(s3, s4));
                    }
                }
                // The size checks already hold the map to three entries; take caps the result at
                // three again.
                return CollectionUtils.take((Iterable) linkedHashMap.values(), 3);
            }
            case 22: {
                return new ComposeConstants(3);
            }
            case 23: {
                // Returns the stored "previews" string, or null if none is stored. If prefs was
                // never set, throwUninitialized is called instead.
                final SharedPreferences prefs = GlassesManager.prefs;
                if (prefs != null) {
                    return prefs.getString("previews", null);
                }
                Equality.throwUninitialized("prefs");
                throw null;
            }
            case 24: {
                final Handler mainHandler = GlassesManager.mainHandler;
                // Only posts UiRunnable(3) to the main thread and returns at once without waiting
                // for it to run.
                mainHandler.post(new UiRunnable(3));
                return instance;
            }
            case 25: {
                // Keeps trying to bind the local bridge port, then serves each accepted socket with a fresh random token.
                final ActionDispatcher5 actionDispatcher5 = new ActionDispatcher5(9);
                // The dispatcher and the sleeper are created once and reused for every socket the
                // loop binds.
                final SleepFunction sleeper = SleepFunction.INSTANCE;
                // n2 counts consecutive bind failures. The warning and UiRunnable(6) happen
                // only on the first failure of a run.
                int n2 = 0;
                while (true) {
                    ServerSocket serverSocket;
                    try {
                        // Binds port 47380 on the loopback address only, with a backlog of 16, so
                        // only clients on the same device can connect.
                        serverSocket = new ServerSocket(47380, 16, InetAddress.getByName("127.0.0.1"));
                    }
                    catch (Exception ex) {
                        if (n2 == 0) {
                            Log.w("LensBridge", "can't listen on 47380: " + ex.getMessage());
                            GlassesManager.mainHandler.post(new UiRunnable(6));
                        }
                        // Retry delay is 3000 ms for failures 1 through 59 and 15000 ms from the
                        // 60th on. For example, n3 = 59 sleeps 3 s and n3 = 60 sleeps 15 s.
                        final int n3 = ++n2;
                        long n4;
                        if (n3 < 60) {
                            n4 = 3000L;
                        }
                        else {
                            n4 = 15000L;
                        }
                        // The loop has no exit, so this kind ends only if an exception escapes the
                        // sleep or the dispatcher.
                        sleeper.sleep(n4);
                        continue;
                    }
                    // After a bind that follows failures, UiRunnable(4) is posted once and the
                    // count is reset.
                    if (n2 > 0) {
                        GlassesManager.mainHandler.post(new UiRunnable(4));
                        n2 = 0;
                    }
                    try {
                        final BigInteger base = CryptoUtils.curveA24;
                        final byte[] array = new byte[16];
                        // Every bound socket gets a fresh 16-byte SecureRandom token, passed to
                        // the dispatcher in base64url form.
                        new SecureRandom().nextBytes(array);
                        actionDispatcher5.invoke(serverSocket, CryptoUtils.toBase64Url(array));
                    }
                    finally {
                        try {
                            serverSocket.close();
                        }
                        catch (Throwable t) {}
                    }
                }
            }
            case 26: {
                final ConnectionController instance6 = ConnectionController.INSTANCE;
                return ConnectionController.isServiceForeground();
            }
            case 27: {
                final ConnectionController instance7 = ConnectionController.INSTANCE;
                // Returns null when there is no pairing config. Otherwise it returns the
                // configured deviceId, or, when that is null, a value built from the token through
                // EncodingTables.hash and StringUtils.truncate with 24.
                final Pairing config = ConnectionController.getConfig();
                Object deviceId = null;
                if (config != null) {
                    final GlassesManager bridgeServer = GlassesManager.INSTANCE;
                    deviceId = config.deviceId;
                    if (deviceId == null) {
                        final int[] table = EncodingTables.lookup;
                        deviceId = StringUtils.truncate(24, EncodingTables.hash(config.token));
                    }
                }
                return deviceId;
            }
            case 28: {
                // Kinds 19, 20 and 28 return fixed defaults; the static values read just before do
                // not feed into the result.
                final DualModeProducer defaultConfig = ConfigHolder.DEFAULT_CONFIG;
                return null;
            }
        }
    }
}
