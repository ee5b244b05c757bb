/*
 * Runs a small HTTP and WebSocket bridge on the phone. handleConnection parses each accepted
 * socket's request, checks its target, host and origin, picks a route, and hands off to the
 * pairing handlers or the proxy paths. Pairing spans several calls: handleRegisterRequest stores
 * an Opened record and key material after an X25519 exchange, the commit route checks the revealed
 * nonce and makes the record Pending, resolveRequest records the phone user's answer, and
 * pollRequest turns an allowed record into a stored device. Later calls are checked by authorize,
 * and the per-call seal it attaches is used by readBody, writeResponse and serveWebSocket.
 * SessionManager records are read and changed only under its lock, and the feed and session queues
 * let closeSessions cancel everything a removed device has open.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class GlassesManager {

    /**
     * Must be set from outside before the handlers run. Every read here of appContext, prefs,
     * store or previews that finds null throws an uninitialized error naming "app", "prefs",
     * "access" or "previews".
     */
    public static Context appContext;
    public static SharedPreferences prefs;
    public static SessionManager store;
    public static RecentHistory previews;
    /**
     * Sent as the app version in the ping and status replies. It stays "?" until something assigns
     * it.
     */
    public static String appVersion = "?";
    /**
     * pushSettings and resolveRequest do nothing while this is false. It is volatile so socket
     * threads see the latest value.
     */
    public static volatile boolean active;
    /**
     * Holds the time the shown approval request last changed or was notified. refreshState waits
     * until 1500 ms have passed since this time before it notifies a new Pending request.
     */
    public static long pendingSince;
    public static long lastAlertTime;
    public static final GlassesManager INSTANCE = new GlassesManager();
    /**
     * Runs work on the main looper. UI state changes and delayed re-checks are posted here from
     * socket threads.
     */
    public static final Handler mainHandler;
    /**
     * Limits how many glasses calls run at once. Signed calls go through tryAcquire and preview
     * files through promoteToCarried, both tied to the connection's Exchange.
     */
    public static final ConnectionSlots connectionLimiter;
    /**
     * Holds upstream HTTP calls in progress, each tagged with the owning glass id and a closer
     * that cancels the call and its socket. closeSessions cancels them by id, and the proxy paths
     * release their own item when done.
     */
    public static final PendingQueue liveFeeds;
    /**
     * Mixed into request signatures, per-call seal keys and the ping proof, and sent in ping
     * replies. It is volatile so socket threads read its latest value.
     */
    public static volatile String pairingToken;
    /**
     * Observable states for the UI. They hold the Pending record being shown, the stored device
     * list, the set of glass ids with an open WebSocket, the current settings, and whether any
     * request is Allowed. refreshState and pushSettings keep them current.
     */
    public static final MutableState pendingRequest;
    public static final MutableState connectedDevices;
    public static final MutableState pendingIds;
    public static final MutableState settingsFlow;
    public static final MutableState isConnected;
    public static final MutableState anyAllowed;
    /**
     * Client caches keyed by base config, one for proxied HTTP calls and one for WebSocket
     * upgrades. Each is a synchronized wrapper around a weak-key map, so an entry can go once its
     * base config is no longer referenced elsewhere.
     */
    public static final Map httpClients;
    public static final Map wsClients;
    /**
     * Open WebSocket relays. refreshState reads which ones are live, closeSessions closes those of
     * a removed glass, and serveWebSocket removes its own session on exit.
     */
    public static final PendingQueue wsSessions;
    /**
     * A single daemon thread that closes WebSocket sessions away from the calling thread, one
     * batch after another in submission order.
     */
    public static final ExecutorService ioExecutor;
    /**
     * An ApiClient used as a holder for the settings push. Its store keeps the dispatch function,
     * its prefs an AtomicReference to the newest unsent settings bytes, and its context the single
     * thread that sends them.
     */
    public static final ApiClient settingsPusher;

    static {
        Looper mainLooper = Looper.getMainLooper();
        mainHandler = new Handler(mainLooper);
        connectionLimiter = new ConnectionSlots(0);
        liveFeeds = new PendingQueue(0);
        pairingToken = "";
        pendingRequest = AwakeUiKt.createMutableState(null);
        connectedDevices = AwakeUiKt.createMutableState(EmptyList.INSTANCE);
        pendingIds = AwakeUiKt.createMutableState(SetsKt.emptySet());
        settingsFlow = AwakeUiKt.createMutableState(new GlassesSettings());
        Boolean off = Boolean.FALSE;
        isConnected = AwakeUiKt.createMutableState(off);
        anyAllowed = AwakeUiKt.createMutableState(off);
        httpClients = Collections.synchronizedMap(new WeakHashMap<>());
        wsClients = Collections.synchronizedMap(new WeakHashMap<>());
        wsSessions = new PendingQueue(1);
        ioExecutor = Executors.newSingleThreadExecutor(new NamedDaemonThreadFactory(2));
        DispatchFunction selectorHolder = new DispatchFunction(10);
        ApiClient pusher = new ApiClient();
        pusher.store = selectorHolder;
        pusher.prefs = new AtomicReference<>(null);
        pusher.context = Executors.newSingleThreadExecutor(new NamedDaemonThreadFactory(1));
        settingsPusher = pusher;
    }

    /**
     * Handles a registration POST. It checks the lens's key, commit, version and bridge level,
     * rate-limits by origin and overall, then runs an X25519 exchange and stores an Opened record
     * with its key material. Any failed check leaves the result at UpdateRequired, so a malformed
     * key or commit gets the same 400 as an old lens. The reply is 202 with the request id, this
     * side's public key, its nonce and a 120-second expiry, or 429 with a retry time.
     */
    public static void handleRegisterRequest(String origin, byte[] body, ApiClient client) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // Unparsable JSON becomes a ResultFailure and then a null object. Every optNonEmpty below
        // then returns null and bridge reads as 0.
        Object parsed;
        try {
            parsed = new JSONObject(new String(body, Charsets.UTF_8));
        } catch (Throwable e) {
            parsed = new ResultFailure(e);
        }
        JSONObject object = (JSONObject) (parsed instanceof ResultFailure ? null : parsed);
        SessionManager access = accessStore();
        optNonEmpty(object, "name");
        String version = optNonEmpty(object, "version");
        String keyText = optNonEmpty(object, "key");
        String commit = optNonEmpty(object, "commit");
        // A missing bridge field counts as 0, which fails the bridge >= 4 check below.
        int bridge = object != null ? object.optInt("bridge", 0) : 0;
        Integer randomLength = 16;
        // The peer key must decode from base64url to exactly 32 bytes, the X25519 public key size.
        // A null decode also fails the check.
        byte[] peerKey = CryptoUtils.base64UrlDecode(keyText);
        Object result = UpdateRequired.INSTANCE;
        decide: {
            if (peerKey == null || peerKey.length != 32) {
                break decide;
            }
            if (commit == null || !SessionManager.KEY_PATTERN.matches(commit)) {
                break decide;
            }
            String lensVersion;
            // The version is trimmed and must match IP_PATTERN. A failed match nulls lensVersion,
            // and the next check turns that into the update answer.
            if (version == null || (lensVersion = StringUtils.trim(version).toString()) == null
                    || !SessionManager.IP_PATTERN.matches(lensVersion)) {
                lensVersion = null;
            }
            if (lensVersion == null) {
                break decide;
            }
            Iterable parts = StringUtils.split(lensVersion, new char[]{});
            ArrayList numbers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                numbers.add(Integer.valueOf(Integer.parseInt(part)));
            }
            // The lens must be at least the minimum version, compared part by part.
            int index = 0;
            // Only the first three parts are compared, and the first part that differs decides.
            // With a minimum of 2.3.0, a lens at 2.2.9 stops at index 1 with 2 < 3 and is nulled,
            // while 2.4.0 stops there with 4 > 3 and is kept. Equal parts through index 2 end the
            // loop and keep the version.
            while (index < 3) {
                int value = ((Number) numbers.get(index)).intValue();
                if (value == SessionManager.RETRY_STEPS[index]) {
                    index++;
                    continue;
                }
                if (((Number) numbers.get(index)).intValue() < SessionManager.RETRY_STEPS[index]) {
                    lensVersion = null;
                }
                break;
            }
            // Bridge levels below 4 are also answered as needing an update.
            if (lensVersion == null || bridge < 4) {
                break decide;
            }
            String originKey;
            String trimmedOrigin;
            // Origins are trimmed, lower-cased with the root locale and cut to 200 characters, so
            // bucket keys stay bounded. A missing origin shares a single bucket with every other
            // origin-less request.
            if (origin != null && (trimmedOrigin = StringUtils.trim(origin).toString()) != null) {
                String lowerOrigin = trimmedOrigin.toLowerCase(Locale.ROOT);
                originKey = StringUtils.take(200, lowerOrigin);
            } else {
                originKey = null;
            }
            if (originKey == null) {
                originKey = "";
            }
            // The rate-limit bookkeeping and the record tables are shared with the other handlers,
            // so every read and write here stays under access.lock.
            synchronized (access.lock) {
                long now = ((Number) access.clock.invoke()).longValue();
                access.expireStale();
                for (Object value : access.timers.values()) {
                    IndexedDeque queue = (IndexedDeque) value;
                    // Each origin queue loses entries from its front while they are an hour or
                    // more old (3,600,000 ms).
                    while (!queue.isEmpty() && now - ((Number) queue.first()).longValue() >= 3600000L) {
                        queue.removeFirst();
                    }
                }
                // Origins whose queues are now empty are removed, so the map does not keep an
                // entry for every origin ever seen.
                Iterator iterator = access.timers.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (((IndexedDeque) entry.getValue()).isEmpty()) {
                        iterator.remove();
                    }
                }
                // An hour without a new denial wipes the denial count, which ends any backoff.
                if (now - access.lastUpdate >= 3600000L) {
                    access.failures = 0;
                }
                HashMap timers = access.timers;
                Object existing = timers.get(originKey);
                if (existing == null) {
                    existing = new IndexedDeque();
                    timers.put(originKey, existing);
                }
                IndexedDeque originQueue = (IndexedDeque) existing;
                long lastDenied = access.lastUpdate;
                int count = access.failures;
                long backoff;
                // The backoff after denials is 30 s for the first, doubling with each further
                // denial and capped at 10 minutes. With failures = 1, count becomes 0 and backoff
                // is 30,000 ms. failures = 3 gives 30,000 << 2 = 120,000 ms, and failures = 6
                // gives 960,000, cut to 600,000. min(count, 10) keeps the shift well inside a
                // long.
                if (count <= 0) {
                    backoff = 0L;
                } else {
                    count--;
                    backoff = 30000L << Math.min(count, 10);
                    if (backoff > 600000L) {
                        backoff = 600000L;
                    }
                }
                // This is the time still left in the denial backoff. Zero or negative means it has
                // run out.
                long remaining = lastDenied + backoff - now;
                Long remainingBoxed = remaining;
                // The first non-null wait wins. The order is the denial backoff while it still
                // runs, then the per-origin limit from the origin queue, then the overall limit
                // from access.history; computeWaitTime works out the last two, each with its own
                // pair of limits.
                Long wait = (Long) CollectionUtils.firstNotNull(ListFactory.listOf(new Long[]{
                        access.failures <= 0 || remaining <= 0L ? null : remainingBoxed,
                        SessionManager.computeWaitTime(originQueue, now, 3, 12),
                        SessionManager.computeWaitTime(access.history, now, 6, 30)}));
                // Only attempts that pass every limit are recorded, in both the origin queue and
                // the overall history, so throttled retries do not add to their own wait.
                if (wait == null || wait <= 0L) {
                    originQueue.addLast(now);
                    access.history.addLast(now);
                    // access.executor.map(n) is the source of n fresh bytes here and below: 32 for
                    // the private scalar and 16 each for the nonce and the request id.
                    byte[] secret = (byte[]) access.executor.map(32);
                    byte[] publicKey = CryptoUtils.x25519(secret, CryptoUtils.basePoint);
                    byte[] shared = CryptoUtils.x25519(secret, peerKey);
                    // The private scalar is cleared as soon as the public key and the shared
                    // secret are derived.
                    Arrays.fill(secret, 0, secret.length, (byte) 0);
                    // An all-zero shared secret means the peer key is unusable.
                    for (int i = 0; i < 32; i++) {
                        // The loop leaves at the first non-zero byte after building the record. If
                        // all 32 bytes are zero it ends without a record, and the result stays
                        // UpdateRequired.
                        if (shared[i] == 0) {
                            continue;
                        }
                        byte[] nonce = (byte[]) access.executor.map(randomLength);
                        byte[] idBytes = (byte[]) access.executor.map(randomLength);
                        // Sixteen random bytes in unpadded URL-safe base64 make a 22-character id:
                        // 128 bits at 6 bits per character, rounded up.
                        String requestId = Base64.getUrlEncoder().withoutPadding().encodeToString(idBytes);
                        // The new record starts Opened with a fixed display name, the checked
                        // version, the current time and the origin key. It then waits for the
                        // commit route to reveal the nonce.
                        Worktree request = new Worktree(requestId, "", "Hypernova Lens", lensVersion, now,
                                RequestState.Opened, null, originKey);
                        access.records.put(requestId, request);
                        // The key material is stored under the same id as the record. It holds the
                        // peer key, this side's public key, the nonce, the commit to check later,
                        // and the shared secret in payload.
                        access.pending.put(requestId, new KeyMaterial(peerKey, publicKey, nonce, commit, shared));
                        // At most eight records are kept. Each pass evicts, in iteration order,
                        // the first finished record (Expired, Denied or Claimed). If there is
                        // none, it evicts an Opened record other than the new one, and failing
                        // that, the first record of all. The evicted key material's payload is
                        // zeroed so its shared secret does not linger.
                        while (access.records.size() > 8) {
                            Worktree evicted = null;
                            for (Object candidate : access.records.values()) {
                                RequestState state = ((Worktree) candidate).state;
                                if (state == RequestState.Expired || state == RequestState.Denied
                                        || state == RequestState.Claimed) {
                                    evicted = (Worktree) candidate;
                                    break;
                                }
                            }
                            if (evicted == null) {
                                for (Object candidate : access.records.values()) {
                                    Worktree other = (Worktree) candidate;
                                    if (other.state == RequestState.Opened && !other.id.equals(request.id)) {
                                        evicted = other;
                                        break;
                                    }
                                }
                                if (evicted == null) {
                                    evicted = (Worktree) CollectionUtils.firstElement(access.records.values());
                                }
                            }
                            access.records.remove(evicted.id);
                            KeyMaterial removed = (KeyMaterial) access.pending.remove(evicted.id);
                            if (removed != null) {
                                byte[] payload = removed.payload;
                                if (payload != null) {
                                    Arrays.fill(payload, 0, payload.length, (byte) 0);
                                }
                            }
                        }
                        // The lens gets this side's public key and nonce in base64url, which it
                        // needs to derive the same shared secret.
                        result = new Approved(request, CryptoUtils.toBase64Url(publicKey), CryptoUtils.toBase64Url(nonce));
                        break;
                    }
                } else {
                    // The wait is rounded up to whole seconds with a floor of 1. For example, 1 ms
                    // gives 1 and 1001 ms gives (1001 + 999) / 1000 = 2.
                    int seconds = (int) ((wait + 999L) / 1000L);
                    result = new RetryLater(seconds < 1 ? 1 : seconds);
                }
            }
        }
        if (result instanceof RetryLater) {
            // The 429 carries retryAfterSeconds in its details map.
            Map map = Collections.singletonMap("retryAfterSeconds", ((RetryLater) result).retryAfterSeconds);
            client.respondError(429, "too_many_requests", "Too many requests to connect. Try again in a moment.", map);
        } else if (result.equals(UpdateRequired.INSTANCE)) {
            client.respondError(400, "update_lens", "This Hypernova Lens is older than Hypernova on this phone. Update Lens.",
                    MapsKt.emptyMap());
        } else {
            // Only Approved can remain at this point. Any other value ends in Unreachable.fail.
            if (!(result instanceof Approved)) {
                Unreachable.fail();
                return;
            }
            Approved approved = (Approved) result;
            // expiresInSeconds tells the lens how long it has to finish the next steps.
            JSONObject reply = new JSONObject().put("", approved.request.id).put("key", approved.key)
                    .put("nonce", approved.nonce).put("expiresInSeconds", 120L);
            client.respondJson(202, reply);
        }
    }

    /**
     * Returns the named field only when the object exists and the value is non-empty. optString
     * gives "" for a missing key, so a missing field and an empty one both come back null.
     */
    public static final String optNonEmpty(JSONObject object, String name) {
        if (object != null) {
            String value = object.optString(name);
            if (value != null && value.length() > 0) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns one derived client per base config, built once and cached in httpClients. Redirects
     * are not followed, so an upstream redirect is passed back as it is. Reads may wait 75 s and a
     * whole call may take 2 minutes.
     */
    public static HttpClientConfig clientFor(HttpClientConfig base) {
        Map clients = httpClients;
        Object cached = clients.get(base);
        if (cached == null) {
            HttpClientConfigBuilder builder = base.newBuilder();
            builder.followRedirects = false;
            builder.followSslRedirects = false;
            builder.readTimeout(75L, TimeUnit.SECONDS);
            builder.callTimeout(2L, TimeUnit.MINUTES);
            HttpClientConfig client = new HttpClientConfig(builder);
            clients.put(base, client);
            cached = client;
        }
        return (HttpClientConfig) cached;
    }

    /**
     * Closes everything one glass has open. Its WebSocket sessions are gathered under the queue's
     * lock and closed on ioExecutor with the given reason. Its preview entries are removed from
     * previews, which is saved only when something was removed. Its live upstream calls are taken
     * out of liveFeeds, and their closers run after the lock is released.
     */
    public static void closeSessions(String glassId, String reason) {
        PendingQueue sessions = wsSessions;
        ArrayList matching;
        synchronized (sessions.items) {
            Iterable items = sessions.items;
            matching = new ArrayList<>();
            for (Object item : items) {
                if (((WebSocketSession) item).glassId.equals(glassId)) {
                    matching.add(item);
                }
            }
        }
        if (!matching.isEmpty()) {
            // Closing runs on ioExecutor, so the caller does not block on the sockets.
            ioExecutor.execute(new ActionRunnable(2, matching, reason));
        }
        RecentHistory history = previews;
        if (history == null) {
            Equality.throwUninitialized("previews");
            throw null;
        }
        synchronized (history.lock) {
            if (CollectionsKt.removeAll(history.entries, new NotificationActionHandler(6, glassId))) {
                history.persist();
            }
        }
        PendingQueue feeds = liveFeeds;
        ArrayList removed;
        synchronized (feeds.items) {
            Iterable items = feeds.items;
            removed = new ArrayList<>();
            for (Object item : items) {
                if (((PendingItem) item).glassId.equals(glassId)) {
                    removed.add(item);
                }
            }
            // Matches are removed as a set while still locked, so no closer runs while the queue
            // is held.
            feeds.items.removeAll((Collection) CollectionUtils.toSet(removed));
        }
        int size = removed.size();
        for (int i = 0; i < size; i++) {
            PendingItem pendingItem = (PendingItem) removed.get(i);
            // A failing closer is ignored so the remaining ones still run.
            try {
                pendingItem.closer.invoke();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Returns the SessionManager, or throws naming "access" when store is unset. Every handler
     * reaches the records through this method.
     */
    public static SessionManager accessStore() {
        SessionManager sessionManager = store;
        if (sessionManager == null) {
            Equality.throwUninitialized("access");
            throw null;
        }
        return sessionManager;
    }

    public static GlassesSettings settings() {
        return (GlassesSettings) settingsFlow.getValue();
    }

    /**
     * Checks a glasses call's signature and returns the matching device. On failure it sends the
     * error answer itself and returns null, so callers only need to stop on null. On success it
     * puts a seal on client.context holding this call's seal key and the signed body hash.
     * readBody, writeResponse, verifyBodySignature and serveWebSocket use that seal.
     */
    public static GlassesDevice authorize(OfflineQueue request, ApiClient client) throws InvalidKeyException,
            NoSuchAlgorithmException {
        // An authorization header starting with the prefix tested here gets a 403 as coming from
        // an older lens, before any signature work.
        String authorization = request.header("authorization");
        if (authorization != null) {
            String trimmed = StringUtils.trim(authorization).toString();
            if (trimmed != null && StringUtils.startsWith(trimmed, "", true)) {
                client.respondError(403, "update_lens",
                        "This Hypernova Lens is older than Hypernova on this phone. Update Lens.", MapsKt.emptyMap());
                return null;
            }
        }
        SessionManager access = accessStore();
        String header = request.header("authorization");
        String headerValue;
        if (header != null) {
            headerValue = StringUtils.trim(header).toString();
        } else {
            headerValue = null;
        }
        SignedHeader signed;
        // A header with the prefix tested on this line is parsed from its sixth character on. Any
        // other header means no signature and a 403 below. With no header, the signed value is
        // read from a query parameter.
        if (headerValue != null && StringUtils.startsWith(headerValue, "", true)) {
            signed = AuthHeaderParser.parse(headerValue.substring(5));
        } else if (headerValue != null) {
            signed = null;
        } else {
            signed = AuthHeaderParser.parse(BridgeHttpUtils.queryParam((String) request.setting, ""));
        }
        String token = pairingToken;
        // The method, path and raw query of this request are part of the signed text, so a
        // signature made for one call does not verify for another.
        String method = (String) request.source;
        String path = (String) request.content;
        String query = (String) request.setting;
        Object outcome;
        if (signed != null) {
            // The device lookup, the freshness check and the last-seen update all run under
            // access.lock, after pruneOld.
            synchronized (access.lock) {
                access.pruneOld();
                GlassesDevice device = null;
                for (Object entry : access.entries) {
                    // The device is found by comparing each stored secret's derived key id with
                    // the signed keyId. No match means no access (403), not a bad signature.
                    if (access.deriveKeyId(((GlassesDevice) entry).hash).equals(signed.keyId)) {
                        device = (GlassesDevice) entry;
                        break;
                    }
                }
                if (device == null) {
                    outcome = NoAccess.INSTANCE;
                } else {
                    long now = ((Number) access.clock.invoke()).longValue();
                    Long timestamp = StringUtils.toLongOrNull(10, signed.timestamp);
                    if (timestamp != null) {
                        long sent = timestamp;
                        // The signed timestamp must be within 60 s of the phone clock, either way.
                        // With now = 1,000,000, sent = 939,999 differs by 60,001 ms and is
                        // refused, while 940,000 passes. A timestamp that is not a base-10 long is
                        // refused too.
                        if (Math.abs(now - sent) > 60000L) {
                            outcome = BadSignature.INSTANCE;
                        } else {
                            // The expected signature is rebuilt from the hex-decoded device
                            // secret, the pairing token, method, path, the query as returned by
                            // stripHnbParam, and the signed timestamp, nonce and body hash.
                            String expected = CryptoUtils.signRequest(CryptoUtils.hexToBytes(device.hash), token, method,
                                    path, CryptoUtils.stripHnbParam(query), signed.timestamp, signed.nonce,
                                    signed.bodyHash);
                            String signature = signed.signature;
                            byte[] expectedBytes = expected.getBytes(Charsets.UTF_8);
                            byte[] signatureBytes = signature.getBytes(Charsets.UTF_8);
                            // MessageDigest.isEqual takes the same time wherever the bytes first
                            // differ, so timing does not show how much of a signature matched.
                            if (!MessageDigest.isEqual(expectedBytes, signatureBytes)) {
                                outcome = BadSignature.INSTANCE;
                            } else if (access.cache.isFresh(signed.nonce, sent, now)) {
                                // The device's last-seen time becomes now. The entries list is
                                // rebuilt with the new copy in its place rather than changed in
                                // place.
                                GlassesDevice seen = new GlassesDevice(device.createdAt, now, device.id, device.hash,
                                        device.name, device.version);
                                Iterable entries = access.entries;
                                ArrayList updated = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
                                for (GlassesDevice entry : (Iterable<GlassesDevice>) entries) {
                                    if (entry.id.equals(device.id)) {
                                        entry = seen;
                                    }
                                    updated.add(entry);
                                }
                                access.entries = updated;
                                Long lastSaved = (Long) access.counters.get(device.id);
                                // The list is saved at most about once a minute per device. With
                                // the last save at 100,000 ms, a call at 160,000 skips persist and
                                // one at 160,001 saves.
                                if (now - (lastSaved != null ? lastSaved.longValue() : 0L) > 60000L) {
                                    access.counters.put(device.id, now);
                                    access.persist();
                                }
                                // The seal key is an HMAC over the pairing token and this call's
                                // nonce, keyed by the device secret, so each call gets its own
                                // key.
                                byte[] secret = CryptoUtils.hexToBytes(device.hash);
                                byte[] sealKey = CryptoUtils.hmacSha256(secret,
                                        new byte[][]{CryptoUtils.toUtf8Bytes("" + token + "\n" + signed.nonce)});
                                // The seal is an ApiClient used as a holder. Its store carries the
                                // key, and its prefs the signed body hash that verifyBodySignature
                                // compares.
                                ApiClient seal = new ApiClient();
                                seal.store = sealKey;
                                seal.prefs = signed.bodyHash;
                                outcome = new GrantResult(seen, seal);
                            } else {
                                outcome = BadSignature.INSTANCE;
                            }
                        }
                    } else {
                        outcome = BadSignature.INSTANCE;
                    }
                }
            }
        } else {
            outcome = NoAccess.INSTANCE;
        }
        if (outcome instanceof GrantResult) {
            GrantResult authorized = (GrantResult) outcome;
            client.context = authorized.sealer;
            return authorized.grant;
        }
        // No device, or no signature at all, gets 403 asking for access on the phone. A bad time,
        // signature or nonce gets 401.
        if (outcome.equals(NoAccess.INSTANCE)) {
            client.respondError(403, "bridge_access", "Allow Hypernova Lens in Hypernova on your phone first.",
                    MapsKt.emptyMap());
            return null;
        }
        if (outcome.equals(BadSignature.INSTANCE)) {
            client.respondError(401, "bridge_signature",
                    "That call\u2019s signature isn\u2019t good here. Ask the bridge again, then sign it afresh.",
                    MapsKt.emptyMap());
            return null;
        }
        Unreachable.fail();
        return null;
    }

    /**
     * Sends a 502 whose details name the route: "local" for RouteType.Local and the other label
     * for any other type.
     */
    public static void sendUnreachable(ApiClient client, LabeledSource route) {
        Map map = Collections.singletonMap("route", route.source == RouteType.Local ? "local" : "tailscale");
        client.respondError(502, "mac_unreachable", "Hypernova on your phone can\u2019t reach your Mac right now.", map);
    }

    /**
     * Records the time and shows the approval notification for this request. refreshState calls it
     * directly once 1500 ms have passed since the last change.
     */
    public static void notifyPending(Worktree request) {
        pendingSince = System.currentTimeMillis();
        Context context = appContext;
        if (context == null) {
            Equality.throwUninitialized("app");
            throw null;
        }
        AppUiHelpers.showAskNotification(context, request);
    }

    /**
     * Proxies a preview page or file read to the paired upstream server without a signature.
     * Access rests on the preview id being known to previews. The call is registered under the
     * preview's owner, so closing that glass cancels it.
     */
    public static void servePreview(Socket socket, OfflineQueue request, String previewId, ApiClient client) {
        try {
            // Upgrades are not served on preview routes.
            if (request.isWebSocketUpgrade()) {
                client.respondError(404, "not_found", "Unknown endpoint.", MapsKt.emptyMap());
                return;
            }
            Pairing pairing = ConnectionController.getConfig();
            if (pairing == null) {
                client.respondError(503, "not_paired", "Hypernova on this phone isn\u2019t paired with a Mac yet.",
                        MapsKt.emptyMap());
                return;
            }
            LabeledSource route = ServerRegistry.forBaseUrl(pairing.baseUrl);
            // The upstream URL keeps the path and the query without token parameters. A path that
            // does not form a URL on the route's base gets 400.
            ParsedUrl url = BridgeHttpUtils.buildHttpUrl(route.label, (String) request.content,
                    BridgeHttpUtils.removeTokenParams((String) request.setting));
            if (url == null) {
                client.respondError(400, "bad_request", "Not a path on your Mac.", MapsKt.emptyMap());
                return;
            }
            // Request(5) is the upstream request builder: its method slot holds the URL, its path slot the headers.
            OfflineQueue builder = new OfflineQueue(5);
            builder.source = url;
            builder.method((String) request.source, null);
            ArrayList headers = BridgeHttpUtils.forwardableHeaders(request);
            // When a preview id is given, the request's own preview cookie, if present, goes
            // upstream as an hn_preview cookie.
            if (previewId != null) {
                String cookie = BridgeHttpUtils.previewCookie(request);
                if (cookie != null) {
                    headers.add(new Pair("Cookie", "hn_preview=".concat(cookie)));
                }
            }
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                Pair header = (Pair) headers.get(i);
                String name = (String) header.getFirst();
                String value = (String) header.getSecond();
                ((HeadersBuilder) builder.content).add(name, value);
            }
            HttpClientConfig httpClient = clientFor(route.config);
            Request outgoing = builder.build();
            HttpCall call = new HttpCall(httpClient, outgoing, false);
            String owner;
            // The owner is the glass recorded when the preview was created. Registering the call
            // under that id lets closeSessions for that glass cancel it.
            if (previewId != null) {
                RecentHistory history = previews;
                if (history == null) {
                    Equality.throwUninitialized("previews");
                    throw null;
                }
                owner = history.lookup(previewId);
            } else {
                owner = null;
            }
            PendingItem pendingItem;
            if (owner != null) {
                PendingQueue feeds = liveFeeds;
                pendingItem = new PendingItem(owner, new SocketCloser2(call, socket, 0));
                synchronized (feeds.items) {
                    feeds.items.add(pendingItem);
                }
            } else {
                pendingItem = null;
            }
            // The preview is looked up again after the call is registered. A preview removed in
            // the meantime gets 404 and no upstream call.
            try {
                if (previewId != null) {
                    RecentHistory history = previews;
                    if (history == null) {
                        Equality.throwUninitialized("previews");
                        throw null;
                    }
                    if (history.lookup(previewId) == null) {
                        client.respondError(404, "not_found", "Unknown preview.", MapsKt.emptyMap());
                        return;
                    }
                }
                HttpResponse response;
                try {
                    response = call.execute();
                } catch (IOException e) {
                    // A call cancelled through its closer ends quietly, since its socket is
                    // already being closed. Any other I/O failure gets a 502.
                    if (call.canceled) {
                        return;
                    }
                    sendUnreachable(client, route);
                    return;
                }
                // On a write failure the response is closed with that failure attached, and the
                // failure is rethrown. On success the response is closed normally.
                try {
                    writeResponse(request, response, client, previewId != null);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(response, e);
                    throw e;
                }
                response.close();
            } finally {
                // The feed entry is released on every exit, including the 404 and failure paths.
                if (pendingItem != null) {
                    liveFeeds.release(pendingItem);
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from helpers leave unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Answers a lens polling its request. The record's state, read by ordinal under access.lock
     * after expireStale, picks the answer. Ordinals 0 and 1 are pending, 2 claims the device once,
     * 3 is denied, 4 is expired, and 5 repeats the allowed answer for a device already stored.
     * Allowed answers carry confirm, an HMAC of "hnb2-confirm\n" plus the request id keyed by the
     * device key, showing the lens that this side holds the same key.
     */
    public static void pollRequest(ApiClient client, String requestId) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        SessionManager access = accessStore();
        Object outcome;
        AllowedResult claimed = null;
        synchronized (access.lock) {
            access.expireStale();
            Worktree current = (Worktree) access.records.get(requestId);
            if (current == null) {
                outcome = UnknownRequest.INSTANCE;
            } else {
                int ordinal = current.state.ordinal();
                if (ordinal == 0 || ordinal == 1) {
                    outcome = StillPending.INSTANCE;
                } else if (ordinal == 2) {
                    KeyMaterial keys = (KeyMaterial) access.pending.get(requestId);
                    String deviceKey;
                    // A record in this state without key material or a device key is answered as
                    // expired.
                    if (keys != null && (deviceKey = keys.deviceKey) != null) {
                        long now = ((Number) access.clock.invoke()).longValue();
                        // Nine random bytes encode to a 12-character base64url device id.
                        byte[] idBytes = (byte[]) access.executor.map(9);
                        String deviceId = Base64.getUrlEncoder().withoutPadding().encodeToString(idBytes);
                        GlassesDevice device = new GlassesDevice(now, now, deviceId, deviceKey, current.name,
                                current.version);
                        // Any stored device with the same key is dropped. The others are sorted
                        // with StateDefaults(12) and only the first three kept, then the new
                        // device is appended, so at most four devices remain.
                        Iterable entries = access.entries;
                        ArrayList others = new ArrayList<>();
                        for (Object entry : entries) {
                            if (!Equality.areEqual(((GlassesDevice) entry).hash, deviceKey)) {
                                others.add(entry);
                            }
                        }
                        access.entries = CollectionUtils.plusElement(
                                CollectionUtils.take(CollectionUtils.sortedWith(others, new StateDefaults(12)), 3), device);
                        // The record stops being in this state and the devices are saved before
                        // the reply is built, so a later poll does not add the device again.
                        access.records.put(requestId, Worktree.copy(current, null, 0L, RequestState.Claimed, null, 223));
                        access.persist();
                        String confirm = CryptoUtils.toBase64Url(CryptoUtils.hmacSha256(CryptoUtils.hexToBytes(deviceKey),
                                new byte[][]{CryptoUtils.toUtf8Bytes("hnb2-confirm\n".concat(requestId))}));
                        claimed = new AllowedResult(confirm, device);
                        outcome = claimed;
                    } else {
                        outcome = ExpiredResult.INSTANCE;
                    }
                } else if (ordinal == 3) {
                    outcome = DeniedResult.INSTANCE;
                } else if (ordinal == 4) {
                    outcome = ExpiredResult.INSTANCE;
                } else if (ordinal == 5) {
                    KeyMaterial keys = (KeyMaterial) access.pending.get(requestId);
                    String deviceKey;
                    if (keys != null && (deviceKey = keys.deviceKey) != null) {
                        GlassesDevice device = null;
                        for (Object entry : access.entries) {
                            if (Equality.areEqual(((GlassesDevice) entry).hash, deviceKey)) {
                                device = (GlassesDevice) entry;
                                break;
                            }
                        }
                        // The device may no longer be stored, for example after removeSession. In
                        // that case the answer is expired.
                        if (device == null) {
                            outcome = ExpiredResult.INSTANCE;
                        } else {
                            String confirm = CryptoUtils.toBase64Url(CryptoUtils.hmacSha256(
                                    CryptoUtils.hexToBytes(deviceKey),
                                    new byte[][]{CryptoUtils.toUtf8Bytes("hnb2-confirm\n".concat(requestId))}));
                            outcome = new AllowedResult(confirm, device);
                        }
                    } else {
                        outcome = ExpiredResult.INSTANCE;
                    }
                } else {
                    throw new AppException(0);
                }
            }
        }
        // The listener runs only after a claim, and only once the lock is released.
        if (claimed != null) {
            DefaultLocalProvider2 hook = access.listener;
            if (hook != null) {
                hook.invoke();
            }
        }
        if (outcome instanceof AllowedResult) {
            JSONObject reply = Helpers.jsonPut("state", "allowed").put("confirm", ((AllowedResult) outcome).confirm);
            client.respondJson(200, reply);
            return;
        }
        if (outcome.equals(StillPending.INSTANCE)) {
            client.respondJson(200, new JSONObject().put("state", "pending"));
            return;
        }
        if (outcome.equals(DeniedResult.INSTANCE)) {
            client.respondJson(200, new JSONObject().put("state", "denied"));
            return;
        }
        if (outcome.equals(ExpiredResult.INSTANCE)) {
            client.respondJson(200, new JSONObject().put("state", "expired"));
            return;
        }
        if (outcome.equals(UnknownRequest.INSTANCE)) {
            // An id with no record gets a 404.
            client.respondError(404, "no_request", "That request to connect is over. Ask again.", MapsKt.emptyMap());
            return;
        }
        Unreachable.fail();
    }

    /**
     * Forwards one signed call to the paired upstream server and streams the answer back through
     * writeResponse. With shotName set it instead fetches /v1/shots/<name>.png by GET with no
     * query. Calls that would grant lasting consent are refused and must be done on the phone. The
     * call is registered in liveFeeds under the device id, so removing the device cancels it.
     */
    public static void proxyRequest(Socket socket, BufferedInputStream stream, OfflineQueue request, GlassesDevice device,
            Pairing pairing, ApiClient client, String shotName) {
        try {
            LabeledSource route = ServerRegistry.forBaseUrl(pairing.baseUrl);
            String method;
            if (shotName != null) {
                method = "GET";
            } else {
                method = (String) request.source;
            }
            ParsedUrl url;
            if (shotName != null) {
                url = BridgeHttpUtils.buildHttpUrl(route.label, "/v1/shots/" + shotName + ".png", null);
            } else {
                url = BridgeHttpUtils.buildHttpUrl(route.label, (String) request.content,
                        BridgeHttpUtils.removeTokenParams((String) request.setting));
            }
            if (url == null) {
                client.respondError(400, "bad_request", "Not a path on your Mac.", MapsKt.emptyMap());
                return;
            }
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
            byte[] body;
            // Bodies are read and opened through readBody for any method but GET. A null means an
            // error answer has already gone out.
            if (!method.equals("GET") && request.hasBody()) {
                body = readBody(stream, request, client);
                if (body == null) {
                    return;
                }
            } else {
                body = null;
            }
            if (shotName == null) {
                String path = (String) request.content;
                RegexPattern sessionPattern = BridgeHttpUtils.sessionModePathPattern;
                RegexPattern decisionPattern = BridgeHttpUtils.approvalPathPattern;
                // Calls that grant lasting consent must be confirmed on the phone itself.
                boolean needsPhone;
                // Only a POST, PUT or PATCH with a non-empty body is examined, and only when it
                // goes to the approval path, a session-mode path, /v1/sessions, /v1/automations or
                // below, or the files path. Everything else passes.
                if (!method.equals("POST") && !method.equals("PUT") && !method.equals("PATCH")
                        || (!decisionPattern.matches(path) && !sessionPattern.matches(path)
                        && !path.equals("/v1/sessions") && !path.equals("/v1/automations")
                        && !StringUtils.startsWith(path, "/v1/automations/", false) && !path.equals("/v1/mac/files")
                        || body == null || body.length == 0)) {
                    needsPhone = false;
                } else {
                    Object parsed;
                    try {
                        parsed = new JSONObject(new String(body, Charsets.UTF_8));
                    } catch (Throwable e) {
                        parsed = new ResultFailure(e);
                    }
                    JSONObject object = (JSONObject) (parsed instanceof ResultFailure ? null : parsed);
                    // A body that is not a JSON object always needs the phone. Otherwise the
                    // approval path needs it when decision is "always", and session paths when
                    // permissionMode is "bypassPermissions". The files path needs it when
                    // browseOutsideProjects is true, and the automations paths when confirmBypass
                    // is true. For example, POST /v1/sessions with permissionMode
                    // "bypassPermissions" gets a 403, and any other mode is forwarded.
                    needsPhone = object == null ? true
                            : decisionPattern.matches(path) ? Equality.areEqual(object.opt("decision"), "always")
                            : !sessionPattern.matches(path) && !path.equals("/v1/sessions")
                            ? path.equals("/v1/mac/files")
                            ? Equality.areEqual(object.opt("browseOutsideProjects"), Boolean.TRUE)
                            : Equality.areEqual(object.opt("confirmBypass"), Boolean.TRUE)
                            : Equality.areEqual(object.opt("permissionMode"), "bypassPermissions");
                }
                if (needsPhone) {
                    client.respondError(403, "needs_phone",
                            "Do this on your phone: it asks for your fingerprint or screen lock first.",
                            MapsKt.emptyMap());
                    return;
                }
            }
            RequestBodies requestBody;
            if (body != null) {
                int length = body.length;
                // The body is sent upstream with the JSON media type in UTF-8.
                ByteChecks.checkOffsetAndCount(body.length, 0L, length);
                requestBody = new RequestBodies(body, jsonType);
            } else {
                requestBody = null;
            }
            OfflineQueue builder = new OfflineQueue(5);
            builder.source = url;
            builder.method(method, requestBody);
            // Upstream headers are built from the request, the pairing token and the device
            // version. A content-type header is dropped when there is no body.
            ArrayList headers = BridgeHttpUtils.buildUpstreamHeaders(request, pairing.token, device.version);
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                Pair header = (Pair) headers.get(i);
                String name = (String) header.getFirst();
                String value = (String) header.getSecond();
                if (requestBody == null && StringUtils.equals(name, "content-type", true)) {
                    continue;
                }
                ((HeadersBuilder) builder.content).add(name, value);
            }
            HttpClientConfig httpClient = clientFor(route.config);
            Request outgoing = builder.build();
            HttpCall call = new HttpCall(httpClient, outgoing, false);
            PendingQueue feeds = liveFeeds;
            PendingItem pendingItem = new PendingItem(device.id, new SocketCloser2(call, socket, 1));
            synchronized (feeds.items) {
                feeds.items.add(pendingItem);
            }
            try {
                // The device is checked again after the call is registered, so a device removed
                // since authorize gets 403 instead of an upstream call.
                if (!accessStore().hasEntry(device.id)) {
                    client.respondError(403, "bridge_access", "Allow Hypernova Lens in Hypernova on your phone first.",
                            MapsKt.emptyMap());
                    return;
                }
                HttpResponse response;
                try {
                    response = call.execute();
                } catch (IOException e) {
                    if (call.canceled) {
                        return;
                    }
                    sendUnreachable(client, route);
                    return;
                }
                try {
                    // After a successful POST /v1/preview, the preview's id is taken from the url
                    // in the answer and stored in previews with this device as owner. Later
                    // preview reads can then reach it, and closing the device removes it. peekBody
                    // reads without consuming, so the full answer still reaches the glasses.
                    if (((String) request.source).equals("POST") && ((String) request.content).equals("/v1/preview")) {
                        int code = response.code;
                        if (200 <= code && code < 300) {
                            Object parsedUrl;
                            try {
                                parsedUrl = new JSONObject(response.peekBody(Long.MAX_VALUE).string()).optString("url");
                            } catch (Throwable e) {
                                parsedUrl = new ResultFailure(e);
                            }
                            String previewUrl = (String) (parsedUrl instanceof ResultFailure ? null : parsedUrl);
                            if (previewUrl != null) {
                                ParsedUrl parsed = null;
                                try {
                                    ParsedUrlBuilder urlBuilder = new ParsedUrlBuilder();
                                    urlBuilder.parse(null, previewUrl);
                                    parsed = urlBuilder.build();
                                } catch (IllegalArgumentException ignored) {
                                }
                                // If the url does not parse, its path is taken as the text before
                                // any '?' and then before any '#'. For example, "/p/abc?x=1#top"
                                // gives "/p/abc". The first group of routePattern is the id.
                                String previewPath = parsed != null ? parsed.encodedPath()
                                        : StringUtils.substringBefore('#', StringUtils.substringBefore('?', previewUrl));
                                RegexMatch match = RegexPattern.find(BridgeHttpUtils.routePattern, previewPath);
                                String id;
                                if (match != null) {
                                    id = (String) ((GroupList) match.groupValues()).get(1);
                                } else {
                                    id = null;
                                }
                                if (id != null) {
                                    RecentHistory history = previews;
                                    if (history == null) {
                                        Equality.throwUninitialized("previews");
                                        throw null;
                                    }
                                    history.add(id, device.id);
                                }
                            }
                        }
                    }
                    writeResponse(request, response, client, false);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(response, e);
                    throw e;
                }
                response.close();
            } finally {
                // The feed entry is released on every exit.
                liveFeeds.release(pendingItem);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** Runs the registration to its end on this thread; an interrupt passes on unchecked, as the file's other undeclared throws do. */
    private static Object runBlocking(RegisterTask task) {
        try {
            // The registration runs to completion on this thread. clearRegisterFlag treats the
            // result as a Boolean.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
        } catch (InterruptedException interrupted) {
            throw sneakyThrow(interrupted);
        }
    }

    /**
     * Runs the post-approval registration for the paired server. While the "register" preference
     * that resolveRequest sets on an allow is true, RegisterTask runs blocking on this thread. The
     * flag is cleared only when the task returns true, so a failed run is tried again on the next
     * authorized call.
     */
    public static void clearRegisterFlag(Pairing pairing, GlassesDevice device) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Equality.throwUninitialized("prefs");
            throw null;
        }
        if (sharedPreferences.getBoolean("register", false)) {
            RegisterTask task = new RegisterTask(pairing, device, null, 1);
            if ((Boolean) runBlocking(task)) {
                SharedPreferences sharedPreferences2 = prefs;
                if (sharedPreferences2 == null) {
                    Equality.throwUninitialized("prefs");
                    throw null;
                }
                sharedPreferences2.edit().putBoolean("register", false).apply();
            }
        }
    }

    /**
     * Writes an upstream answer back to the glasses. Headers are filtered first. With a seal on
     * client.context, it sends a 200 carrying sealed frames of the real status, headers and body.
     * Otherwise it sends a plain response with the upstream status, client.prefs followed by the
     * kept headers, and the body copied as is. Both forms use Connection close.
     */
    public static void writeResponse(OfflineQueue request, HttpResponse response, ApiClient client, boolean fromPreview) {
        try {
            Headers upstreamHeaders = response.headers;
            int code = response.code;
            ArrayList pairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(upstreamHeaders, 10));
            Iterator iterator = upstreamHeaders.iterator();
            while (iterator.hasNext()) {
                Pair header = (Pair) iterator.next();
                pairs.add(new Pair(header.getFirst(), header.getSecond()));
            }
            ArrayList kept = new ArrayList<>();
            int size = pairs.size();
            for (int i = 0; i < size; i++) {
                Object item = pairs.get(i);
                Pair header = (Pair) item;
                String name = (String) header.getFirst();
                String value = (String) header.getSecond();
                Locale locale = Locale.ROOT;
                String lower = name.toLowerCase(locale);
                // Only the preview cookie may pass through to a preview page.
                boolean dropCookie = lower.equals("set-cookie")
                        && !(fromPreview && StringUtils.startsWith(StringUtils.trim(value).toString(), "hn_preview=", false));
                // Hop-by-hop headers, content-length, access-control-* headers and the bridge's
                // own header are also dropped. The length is set anew for plain answers.
                if (!BridgeHttpUtils.hopByHopHeaders.contains(lower) && !lower.equals("content-length") && !dropCookie
                        && !StringUtils.startsWith(lower, "access-control-", false)) {
                    String bridgeHeader = "X-Hypernova-Bridge".toLowerCase(locale);
                    if (!lower.equals(bridgeHeader)) {
                        kept.add(item);
                    }
                }
            }
            // HEAD answers carry no body.
            boolean head = ((String) request.source).equals("HEAD");
            Long length = null;
            ResponseBody body;
            if (head) {
                body = null;
            } else {
                body = response.body;
            }
            InputStream input;
            if (body != null) {
                input = body.source().inputStream();
            } else {
                input = null;
            }
            try {
                ApiClient seal = (ApiClient) client.context;
                OutputStream out = (OutputStream) client.store;
                if (seal != null) {
                    // The outer answer is always 200. The real status and headers go in the first
                    // sealed frame, the body follows in frames of at most 65,536 bytes, and an
                    // empty frame with the end flag closes the stream.
                    out.write(BridgeHttpUtils.buildResponse(200, client.getSealHeaders(), null, "close"));
                    // markKeySealed is called before the seal's key frames anything in this
                    // answer.
                    seal.markKeySealed("an answer");
                    FrameWriter writer = new FrameWriter(out, (byte[]) seal.store);
                    writer.writeHeaders(code, kept);
                    out.flush();
                    // Each chunk read is flushed right away, so streamed answers reach the glasses
                    // without waiting for the end.
                    if (input != null) {
                        byte[] buffer = new byte[65536];
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            if (read != 0) {
                                int end;
                                for (int start = 0; start < read; start = end) {
                                    end = Math.min(65536, read - start) + start;
                                    writer.writeData(false, ListFactory.copyOfRange(buffer, start, end));
                                }
                                out.flush();
                            }
                        }
                    }
                    writer.writeData(true, new byte[0]);
                } else {
                    // The content length is the upstream's when it is known, 0 when there is no
                    // body (as for HEAD), and otherwise null for buildResponse.
                    if (body != null) {
                        long contentLength = body.contentLength();
                        if (contentLength >= 0L) {
                            length = contentLength;
                        }
                    } else {
                        length = 0L;
                    }
                    out.write(BridgeHttpUtils.buildResponse(code, CollectionUtils.plus((List) client.prefs, kept), length,
                            "close"));
                    if (input != null) {
                        byte[] buffer = new byte[16384];
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                    }
                }
                out.flush();
            } catch (Throwable e) {
                // On any failure the input is closed, with close errors ignored, and the failure
                // is rethrown.
                if (input != null) {
                    try {
                        input.close();
                    } catch (Throwable ignored) {
                    }
                }
                throw e;
            }
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads and opens a sealed request body. The raw bytes, at most 1,048,576, are hashed with
     * SHA-256 and must match the signed body hash before unfold opens them, so an unsigned body is
     * never opened. Each failure sends its own answer (413 or 400) and returns null.
     */
    public static byte[] readBody(BufferedInputStream stream, OfflineQueue request, ApiClient client) {
        ApiClient seal = (ApiClient) client.context;
        if (seal != null) {
            // isTooLarge refuses the request from its headers before anything is read.
            boolean tooLarge = request.isTooLarge();
            java.util.Map noDetails = MapsKt.emptyMap();
            if (tooLarge) {
                client.respondError(413, "too_large", "That request is too large.", noDetails);
                return null;
            }
            byte[][] parts;
            byte[] sealed;
            try {
                parts = new byte[1][];
                // The bytes sit in a one-element array because sha256 takes a list of parts.
                sealed = parts[0] = BridgeHttpUtils.readBody(stream, request, 1048576);
            } catch (BodyTooLargeException e) {
                client.respondError(413, "too_large", "That request is too large.", noDetails);
                return null;
            } catch (IOException e) {
                client.respondError(400, "bad_request", "Not an HTTP request.", noDetails);
                return null;
            }
            if (verifyBodySignature(client, CryptoUtils.toBase64Url(CryptoUtils.sha256(parts)))) {
                try {
                    return seal.unfold(sealed);
                } catch (FrameException e) {
                    client.respondError(400, "", "That call\u2019s body isn\u2019t sealed for this call.", noDetails);
                    return null;
                } catch (BodyTooLargeException e) {
                    client.respondError(413, "too_large", "That request is too large.", noDetails);
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Builds the settings payload that settingsPusher pushes and that a WebSocket can send first.
     * It is a JSON object tagged bridge.settings with the settings' JSON under "settings", encoded
     * in UTF-8.
     */
    public static byte[] settingsBytes(GlassesSettings glassesSettings) {
        try {
            String text = Helpers.jsonPut("", "bridge.settings").put("settings", glassesSettings.toJson()).toString();
            return text.getBytes(Charsets.UTF_8);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Compares the signed body hash on the seal with the given one. A match returns true. A
     * mismatch, or no seal at all, sends a 400 and returns false. Callers pass emptyHash for calls
     * that have no body.
     */
    public static boolean verifyBodySignature(ApiClient client, String bodyHash) {
        ApiClient seal = (ApiClient) client.context;
        if (Equality.areEqual(seal != null ? (String) seal.prefs : null, bodyHash)) {
            return true;
        }
        client.respondError(400, "", "That call\u2019s body isn\u2019t the one it signed.", MapsKt.emptyMap());
        return false;
    }

    /**
     * Applies a change to the settings, only while active and only if the result differs. The new
     * value is published, saved as JSON under "settings", and handed to settingsPusher.
     */
    public static void pushSettings(Mapper2 action) {
        if (active) {
            GlassesSettings updated = (GlassesSettings) action.map(settings());
            if (!Equality.areEqual(updated, settings())) {
                settingsFlow.setValue(updated);
                SharedPreferences sharedPreferences = prefs;
                if (sharedPreferences == null) {
                    Equality.throwUninitialized("prefs");
                    throw null;
                }
                sharedPreferences.edit().putString("settings", updated.toJson().toString()).apply();
                ApiClient pusher = settingsPusher;
                byte[] bytes = settingsBytes(updated);
                // Only schedule a push when none is already waiting; the newest bytes win.
                if (((AtomicReference) pusher.prefs).getAndSet(bytes) == null) {
                    ((ExecutorService) pusher.context).execute(new RunnableDispatcher(9, pusher));
                }
            }
        }
    }

    /**
     * Records the phone user's answer to the Pending request with this id; an unknown id or any
     * other state is ignored. A denial adds to the failure count that drives the registration
     * backoff, first resetting it if the last denial is an hour old. For example, three denials
     * within an hour make the next registration wait 120 s after the last one. An allow sets the
     * "register" flag that clearRegisterFlag consumes.
     */
    public final void resolveRequest(String requestId, boolean allow) {
        if (active) {
            SessionManager access = accessStore();
            Worktree updated;
            synchronized (access.lock) {
                access.expireStale();
                Worktree current = (Worktree) access.records.get(requestId);
                if (current != null && current.state == RequestState.Pending) {
                    long now = ((Number) access.clock.invoke()).longValue();
                    updated = Worktree.copy(current, null, 0L, allow ? RequestState.Allowed : RequestState.Denied, now,
                            159);
                    access.records.put(requestId, updated);
                    if (!allow) {
                        if (now - access.lastUpdate >= 3600000L) {
                            access.failures = 0;
                        }
                        access.lastUpdate = now;
                        access.failures++;
                    }
                } else {
                    updated = null;
                }
            }
            if (updated != null) {
                DefaultLocalProvider2 hook = access.listener;
                if (hook != null) {
                    hook.invoke();
                }
                Context context = appContext;
                if (context == null) {
                    Equality.throwUninitialized("app");
                    throw null;
                }
                try {
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    if (notificationManager != null) {
                        // 4738 is the approval notification's id, and refreshState cancels it by
                        // the same number.
                        notificationManager.cancel(4738);
                    }
                } catch (Throwable ignored) {
                }
                mainHandler.post(new UiRunnable(7));
                if (updated.state == RequestState.Allowed) {
                    SharedPreferences sharedPreferences = prefs;
                    if (sharedPreferences == null) {
                        Equality.throwUninitialized("prefs");
                        throw null;
                    }
                    sharedPreferences.edit().putBoolean("register", true).apply();
                }
                refreshState();
            }
        }
    }

    /**
     * Forgets a stored device. Its entry is removed and saved under the lock, then the listener
     * runs and everything the device has open is closed. When no devices remain, a PairingTask is
     * launched for the current pairing. An unknown id changes nothing.
     */
    public final void removeSession(String glassId) {
        SessionManager access = accessStore();
        GlassesDevice removed = null;
        synchronized (access.lock) {
            for (Object entry : access.entries) {
                if (((GlassesDevice) entry).id.equals(glassId)) {
                    removed = (GlassesDevice) entry;
                    break;
                }
            }
            if (removed != null) {
                access.entries = CollectionUtils.minusElement(access.entries, removed);
                access.persist();
            }
        }
        if (removed == null) {
            return;
        }
        DefaultLocalProvider2 hook = access.listener;
        if (hook != null) {
            hook.invoke();
        }
        closeSessions(glassId, "disconnected on the phone");
        if (accessStore().snapshot().isEmpty()) {
            Pairing pairing = ConnectionController.getConfig();
            if (pairing != null) {
                LaunchHelpers.launch(ConnectionController.scope, null, new PairingTask(pairing, null, 29), 3);
            }
        }
        refreshState();
    }

    /**
     * Relays a WebSocket between the glasses and the paired server. The upstream socket is opened
     * first, and the glasses get their 101 only once it is open, so failures can still be answered
     * as HTTP errors. Messages from the glasses must be sealed. Each is opened with the call's
     * seal key and a counter starting at 0, then sent on as text, binary or a close.
     */
    public final void serveWebSocket(Socket socket, TimeoutPolicyStream timeoutStream, BufferedInputStream stream,
            OutputStream output, OfflineQueue request, GlassesDevice device, Pairing pairing, ApiClient client)
            throws IOException, InterruptedException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        try {
            String key = request.header("sec-websocket-key");
            if (key == null) {
                client.respondError(400, "bad_upgrade", "Not a WebSocket request.", MapsKt.emptyMap());
                return;
            }
            LabeledSource route = ServerRegistry.forBaseUrl(pairing.baseUrl);
            ParsedUrl url = BridgeHttpUtils.buildHttpUrl(route.label, (String) request.content,
                    BridgeHttpUtils.removeTokenParams((String) request.setting));
            if (url == null) {
                client.respondError(400, "bad_request", "Not a path on your Mac.", MapsKt.emptyMap());
                return;
            }
            // The session is listed in wsSessions before anything can fail, so closeSessions can
            // reach it. The finally below removes it.
            WebSocketSession session = new WebSocketSession(device.id, (String) request.content, output,
                    (ApiClient) client.context, new SocketCloser(socket, 1));
            PendingQueue sessions = wsSessions;
            synchronized (sessions.items) {
                sessions.items.add(session);
            }
            try {
                CountDownLatch latch = new CountDownLatch(1);
                IntHolder failureCode = new IntHolder();
                Flag opened = new Flag();
                Map tags = new LinkedHashMap<>();
                ArrayList namesAndValues = new ArrayList<>(20);
                ArrayList headers = BridgeHttpUtils.buildUpstreamHeaders(request, pairing.token, device.version);
                int size = headers.size();
                for (int i = 0; i < size; i++) {
                    Pair header = (Pair) headers.get(i);
                    String name = (String) header.getFirst();
                    String value = (String) header.getSecond();
                    // Headers go into the upgrade without content-type. Each name and value is
                    // checked, and values are trimmed.
                    if (!StringUtils.equals(name, "content-type", true)) {
                        AppUiHelpers.checkHeaderName(name);
                        AppUiHelpers.checkHeaderValue(value, name);
                        namesAndValues.add(name);
                        namesAndValues.add(StringUtils.trim(value).toString());
                    }
                }
                SocketListener listener = new SocketListener(opened, latch, session, socket, failureCode);
                HttpClientConfig base = route.config;
                Map clients = wsClients;
                Object cached = clients.get(base);
                // These clients are cached apart from clientFor's. Unlike those, they set no read
                // or call timeout; only redirects are turned off.
                if (cached == null) {
                    HttpClientConfigBuilder builder = base.newBuilder();
                    builder.followRedirects = false;
                    builder.followSslRedirects = false;
                    HttpClientConfig created = new HttpClientConfig(builder);
                    clients.put(base, created);
                    cached = created;
                }
                HttpClientConfig httpClient = (HttpClientConfig) cached;
                Headers upgradeHeaders = new Headers((String[]) namesAndValues.toArray(new String[0]));
                Map requestTags;
                if (tags.isEmpty()) {
                    requestTags = MapsKt.emptyMap();
                } else {
                    requestTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                WebSocket upstream = httpClient.newWebSocket(new Request(url, "GET", upgradeHeaders, null,
                        requestTags), listener);
                session.upstream = upstream;
                // Waits up to 12 s for the listener to report the open. A failure status from the
                // listener is kept if it is 401 or 403 and reported as 502 otherwise. No status at
                // all means no answer in time and gives 504. Only 403 is reported as the glasses
                // having been removed.
                if (!latch.await(12L, TimeUnit.SECONDS) || !opened.value) {
                    upstream.cancel();
                    int status = failureCode.value;
                    if (status != 0) {
                        if (status != 401 && status != 403) {
                            status = 502;
                        }
                    } else {
                        status = 504;
                    }
                    client.respondError(status, status == 403 ? "glasses_removed" : "mac_unreachable",
                            "Hypernova on your phone couldn\u2019t open the live feed to your Mac.", MapsKt.emptyMap());
                    return;
                }
                // Access is checked again after the wait, since the device may have been removed
                // during it.
                if (!accessStore().hasEntry(device.id)) {
                    upstream.cancel();
                    client.respondError(403, "bridge_access", "Allow Hypernova Lens in Hypernova on your phone first.",
                            MapsKt.emptyMap());
                    return;
                }
                List initialMessages;
                // For the path compared on this line, the current settings are queued as the first
                // text message.
                if (((String) request.content).equals("")) {
                    Integer textKind = 1;
                    byte[] bytes = settingsBytes(settings());
                    initialMessages = CollectionsKt.listOf(new Pair(textKind, bytes));
                } else {
                    initialMessages = EmptyList.INSTANCE;
                }
                Pair[] responseHeaders = new Pair[2];
                responseHeaders[0] = new Pair("Upgrade", "websocket");
                Base64.Encoder encoder = Base64.getEncoder();
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                // Sec-WebSocket-Accept is the base64 of a SHA-1 digest over the ASCII bytes of the
                // trimmed client key plus the string appended here.
                byte[] keyBytes = (StringUtils.trim(key).toString() + "").getBytes(Charsets.US_ASCII);
                String accept = encoder.encodeToString(sha1.digest(keyBytes));
                responseHeaders[1] = new Pair("Sec-WebSocket-Accept", accept);
                // If the 101 or the first messages cannot be written, the upstream is cancelled
                // and the relay never starts.
                if (!session.sendHandshake(BridgeHttpUtils.buildResponse(101, ArraysKt.asList(responseHeaders), null, "Upgrade"),
                        initialMessages)) {
                    upstream.cancel();
                    return;
                }
                timeoutStream.setIdleTimeout(0);
                mainHandler.post(new ManagerRunnable(this, 2));
                try {
                    MessageCodec codec = new MessageCodec(6);
                    ApiClient seal = (ApiClient) client.context;
                    byte[] sealKey = (byte[]) seal.store;
                    long counter = 0L;
                    int closeCode = 1006;
                    boolean peerClosed = false;
                    // Relay sealed frames from the glasses to the Mac until either side closes.
                    relay:
                    while (true) {
                        // A null frame means the glasses' stream has ended.
                        WebSocketFrame frame = ModelMapper.readWebSocketFrame(stream);
                        if (frame == null) {
                            break;
                        }
                        // A close (8) ends the loop and is answered below. A ping (9) is answered
                        // with a pong (10) carrying the same payload, and pongs are ignored. Other
                        // frames go through codec, where a null result means there is nothing to
                        // forward yet.
                        switch (frame.opcode) {
                            case 8:
                                peerClosed = true;
                                break relay;
                            case 9:
                                session.sendFrame(10, (byte[]) frame.payload);
                                continue;
                            case 10:
                                continue;
                            default: {
                                Plaintext message = codec.handle(frame);
                                if (message == null) {
                                    continue;
                                }
                                // An unsealed message throws an IOException. The catch below
                                // swallows it, which ends the relay.
                                if (message.unsealed) {
                                    throw new IOException("an unsealed message");
                                }
                                // The counter advances only after a message opens, so each message
                                // is opened with the next number in sequence.
                                long next = 1L + counter;
                                MessageCodec opened2 = SealCodec.open(sealKey, counter, (byte[]) message.data);
                                int kind = opened2.kind;
                                if (kind == 1) {
                                    upstream.send(new String((byte[]) opened2.payload, Charsets.UTF_8));
                                } else if (kind == 2) {
                                    upstream.send(2, new ByteString((byte[]) opened2.payload));
                                } else {
                                    // A close message carries a big-endian code in its first two
                                    // bytes. Codes from 1000 to 4999 pass, except 1005 and 1006;
                                    // any other code, or a payload shorter than two bytes, becomes
                                    // 1000. For example, 0x0F 0xA0 is 4000 and is used, while 0x03
                                    // 0xED is 1005 and becomes 1000.
                                    byte[] payload = (byte[]) opened2.payload;
                                    int requested;
                                    if (payload.length >= 2) {
                                        int high = (payload[0] & 0xff) << 8;
                                        requested = payload[1] & 0xff | high;
                                    } else {
                                        requested = 1005;
                                    }
                                    Integer valid = requested;
                                    if (1000 > requested || requested >= 5000 || requested == 1005
                                            || requested == 1006) {
                                        valid = null;
                                    }
                                    if (valid != null) {
                                        closeCode = valid;
                                    } else {
                                        closeCode = 1000;
                                    }
                                    upstream.close(closeCode, null);
                                }
                                counter = next;
                                continue;
                            }
                        }
                    }
                    // When the glasses close, a close frame goes back. It carries the code from
                    // their sealed close message, or 1000 if none was sent. A failure to send it
                    // is ignored.
                    if (peerClosed) {
                        try {
                            session.sendFrame(8, ModelMapper.encodeClosePayload(closeCode == 1006 ? 1000 : closeCode, ""));
                        } catch (Throwable ignored) {
                        }
                    }
                } catch (IOException ignored) {
                } catch (Throwable e) {
                    // Only non-I/O failures reach here: the upstream is closed with 1000 and the
                    // failure rethrown. I/O errors end the relay quietly and fall through to the
                    // normal close below.
                    upstream.close(1000, null);
                    throw e;
                }
                upstream.close(1000, null);
            } finally {
                // The session leaves wsSessions on every exit, and the change is posted to the
                // main thread.
                wsSessions.remove(session);
                mainHandler.post(new ManagerRunnable(this, 1));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Recomputes the UI states from the stored records and sessions. The last Pending record in
     * iteration order becomes the shown request. When it changes, the old notification is
     * cancelled, and if the service is not in the foreground the new one is notified no sooner
     * than 1500 ms after the previous change. It then publishes the device list, the set of glass
     * ids with a live WebSocket, and whether any request is Allowed.
     */
    public final void refreshState() {
        SessionManager access = accessStore();
        Worktree pending;
        synchronized (access.lock) {
            access.expireStale();
            Object last = null;
            for (Object record : access.records.values()) {
                if (((Worktree) record).state == RequestState.Pending) {
                    last = record;
                }
            }
            pending = (Worktree) last;
        }
        String pendingId = pending != null ? pending.id : null;
        MutableState flow = pendingRequest;
        Worktree shown = (Worktree) flow.getValue();
        if (!Equality.areEqual(pendingId, shown != null ? shown.id : null)) {
            Worktree previous = (Worktree) flow.getValue();
            flow.setValue(pending);
            // For example, if pendingSince = 10,000 and a new request appears at 10,600, elapsed
            // is 600 and the notification is posted 900 ms later.
            long now = System.currentTimeMillis();
            if (previous != null) {
                Context context = appContext;
                if (context == null) {
                    Equality.throwUninitialized("app");
                    throw null;
                }
                try {
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    if (notificationManager != null) {
                        notificationManager.cancel(4738);
                    }
                } catch (Throwable ignored) {
                }
                pendingSince = now;
            }
            if (pending != null) {
                if (!ConnectionController.isServiceForeground()) {
                    long elapsed = now - pendingSince;
                    if (elapsed >= 1500L) {
                        notifyPending(pending);
                    } else {
                        mainHandler.postDelayed(new RunnableDispatcher(10, pending), 1500L - elapsed);
                    }
                }
            }
        }
        List devices = accessStore().snapshot();
        connectedDevices.setValue(devices);
        PendingQueue sessions = wsSessions;
        Set liveIds;
        synchronized (sessions.items) {
            Iterable items = sessions.items;
            ArrayList live = new ArrayList<>();
            for (Object item : items) {
                WebSocketSession session = (WebSocketSession) item;
                // A session counts as live only when it is open and not yet closed.
                if (session.open && !session.closed.get()) {
                    live.add(item);
                }
            }
            ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(live, 10));
            int size = live.size();
            for (int i = 0; i < size; i++) {
                ids.add(((WebSocketSession) live.get(i)).glassId);
            }
            liveIds = CollectionUtils.toSet(ids);
        }
        pendingIds.setValue(liveIds);
        SessionManager access2 = accessStore();
        boolean anyAllowedNow = false;
        synchronized (access2.lock) {
            access2.expireStale();
            for (Object record : access2.records.values()) {
                if (((Worktree) record).state == RequestState.Allowed) {
                    anyAllowedNow = true;
                    break;
                }
            }
        }
        // The delayed task is posted only when anyAllowed turns from false to true. It runs
        // 601,000 ms later, ten minutes and one second.
        if (anyAllowedNow && !(Boolean) anyAllowed.getValue()) {
            mainHandler.postDelayed(new ManagerRunnable(this, 0), 601000L);
        }
        anyAllowed.setValue(anyAllowedNow);
    }

    /**
     * Serves one accepted socket: it reads the request within a 10 s deadline, decides on a route
     * or an error, and runs that route's handler. Every answer goes to this socket, and checked
     * exceptions from the handlers leave through sneakyThrow.
     */
    public final void handleConnection(Socket socket, Exchange exchange) {
        try {
            InputStream inputStream = socket.getInputStream();
            IndexMapper onTimeout = new IndexMapper(15, socket);
            TimeoutPolicyStream timeoutStream = new TimeoutPolicyStream(inputStream, onTimeout);
            // The request head must arrive within 10 s. The deadline is set again once routing is
            // done.
            timeoutStream.deadline = System.currentTimeMillis() + 10000L;
            BufferedInputStream stream = new BufferedInputStream(timeoutStream);
            OutputStream outputStream = socket.getOutputStream();
            OfflineQueue request;
            try {
                request = BridgeHttpUtils.parseRequest(stream);
                if (request == null) {
                    return;
                }
            } catch (IOException e) {
                // A timeout ends the connection without an answer. Other parse failures get a 400,
                // sent without CORS headers.
                if (!(e instanceof SocketTimeoutException)) {
                    ApiClient.sendError(new ApiClient(outputStream, EmptyList.INSTANCE), 400, "bad_request",
                            "Not an HTTP request.");
                }
                return;
            }
            String origin = request.header("origin");
            RouteKind originKind = BridgeHttpUtils.classifyOrigin(origin);
            // The CORS headers on each answer depend on how the Origin header is classified.
            ArrayList corsHeaders = BridgeHttpUtils.buildCorsHeaders(origin, originKind, null);
            ApiClient client = new ApiClient(outputStream, corsHeaders);
            RouteAction requestRoute = RequestRoute.INSTANCE;
            RouteAction optionsRoute = OptionsRoute.INSTANCE;
            String target = (String) request.extra;
            Object decision;
            decide: {
                badPath: {
                    // The target must start with one slash, not two, and contain no space, control
                    // character or DEL. Otherwise it gets 400.
                    if (StringUtils.startsWith(target, "/", false) && !StringUtils.startsWith(target, "//", false)) {
                        for (int i = 0; i < target.length(); i++) {
                            char charAt = target.charAt(i);
                            if (charAt <= ' ' || charAt == '\u007f') {
                                break badPath;
                            }
                        }
                        String host = request.header("host");
                        if (host != null) {
                            String trimmedHost = StringUtils.trim(host).toString();
                            if (trimmedHost != null) {
                                String lowerHost = trimmedHost.toLowerCase(Locale.ROOT);
                                // Only requests naming an accepted Host value, localhost:47380
                                // among them, go on. Any other host gets 403.
                                if (lowerHost.equals("") || lowerHost.equals("localhost:47380") || lowerHost.equals("")) {
                                    RouteKind kind = BridgeHttpUtils.classifyOrigin(request.header("origin"));
                                    String method = (String) request.source;
                                    String path = (String) request.content;
                                    String previewCookie = BridgeHttpUtils.previewCookie(request);
                                    RegexPattern requestPattern = BridgeHttpUtils.bridgeRequestPathPattern;
                                    RouteAction matched = NotFoundRoute.INSTANCE;
                                    // GET and HEAD count as read-only, and preview routes accept
                                    // only those.
                                    boolean readOnly = method.equals("GET") || method.equals("HEAD");
                                    routing: {
                                        if (StringUtils.startsWith(path, "/", false) && !StringUtils.startsWith(path, "//", false)) {
                                            if (method.equals("OPTIONS")) {
                                                matched = optionsRoute;
                                            } else if (path.equals("/bridge/ping") && readOnly) {
                                                matched = PingRoute.INSTANCE;
                                            } else if (path.equals("/bridge/request") && method.equals("POST")) {
                                                matched = requestRoute;
                                            } else if (method.equals("POST") && requestPattern.matches(path)) {
                                                RegexMatch match = RegexPattern.find(requestPattern, path);
                                                String id = (String) ((GroupList) match.groupValues()).get(1);
                                                matched = new PostRoute(id);
                                            } else if (method.equals("GET") && requestPattern.matches(path)) {
                                                RegexMatch match = RegexPattern.find(requestPattern, path);
                                                String id = (String) ((GroupList) match.groupValues()).get(1);
                                                matched = new ReadRoute(id);
                                            } else if (path.equals("/bridge/status") && method.equals("GET")) {
                                                matched = StatusRoute.INSTANCE;
                                            } else if (path.equals("/bridge/settings")
                                                    && (method.equals("GET") || method.equals("PUT") || method.equals("POST"))) {
                                                matched = SettingsRoute.INSTANCE;
                                            } else if (path.equals("/bridge/access") && method.equals("DELETE")) {
                                                matched = AccessRoute.INSTANCE;
                                            } else if (path.equals("/bridge/open") && method.equals("POST")) {
                                                matched = OpenRouteMarker.INSTANCE;
                                            } else if (path.equals("/bridge/shot") && method.equals("POST")) {
                                                matched = SayRouteMarker.INSTANCE;
                                            } else if (!path.equals("/bridge") && !StringUtils.startsWith(path, "/bridge/", false)
                                                    && (!StringUtils.containsChar(path, '\\')
                                                    && !StringUtils.contains(path, "", true))) {
                                                // Paths outside /bridge that have no backslash reach
                                                // this point. A segment that is "." or ".." after
                                                // the replacement breaks out of routing and leaves
                                                // NotFound.
                                                List segments = StringUtils.split(path, new char[]{});
                                                if (!segments.isEmpty()) {
                                                    Iterator iterator = segments.iterator();
                                                    while (iterator.hasNext()) {
                                                        String segment = StringUtils.replace((String) iterator.next(), "", ".",
                                                                true);
                                                        if (segment.equals(".") || segment.equals("..")) {
                                                            break routing;
                                                        }
                                                    }
                                                }
                                                // Pairing and device-management paths are refused to
                                                // the glasses with 403. The rest go to SessionRoute,
                                                // a preview file by id, or a preview by cookie.
                                                if (!path.equals("/v1/pair") && !StringUtils.startsWith(path, "/v1/devices/", false)
                                                        && !path.equals("/v1/devices")
                                                        && !StringUtils.startsWith(path, "/v1/device/", false)) {
                                                    if (StringUtils.startsWith(path, "", false)) {
                                                        matched = SessionRoute.INSTANCE;
                                                    } else {
                                                        RegexPattern previewPattern = BridgeHttpUtils.routePattern;
                                                        if (previewPattern.matches(path)) {
                                                            if (readOnly) {
                                                                RegexMatch match = RegexPattern.find(previewPattern, path);
                                                                String id = (String) ((GroupList) match.groupValues()).get(1);
                                                                matched = new PreviewFileRoute(id);
                                                            }
                                                        } else if (previewCookie != null && readOnly) {
                                                            matched = new PreviewCookieRoute(previewCookie);
                                                        }
                                                    }
                                                } else {
                                                    matched = DeviceRoute.INSTANCE;
                                                }
                                            }
                                        }
                                    }
                                    // Which routes each kind of origin may reach.
                                    boolean rejected;
                                    // Origin kind 0 may not use registration, polling, commit or
                                    // preflight. Kinds 1 and 3 may use every route, kind 2 only
                                    // the preview routes, and kind 4 none. A refusal is a 403.
                                    switch (kind.ordinal()) {
                                        case 0:
                                            rejected = matched.equals(requestRoute) || matched instanceof PostRoute
                                                    || matched instanceof ReadRoute || matched.equals(optionsRoute);
                                            break;
                                        case 1:
                                        case 3:
                                            rejected = false;
                                            break;
                                        case 2:
                                            rejected = !(matched instanceof PreviewFileRoute)
                                                    && !(matched instanceof PreviewCookieRoute);
                                            break;
                                        case 4:
                                            rejected = true;
                                            break;
                                        default:
                                            Unreachable.fail();
                                            return;
                                    }
                                    if (rejected) {
                                        decision = new RouteError(403, "bridge_origin",
                                                "Only Hypernova Lens on this phone may use the bridge.");
                                    } else {
                                        decision = new PassRoute(matched, kind);
                                    }
                                    break decide;
                                }
                            }
                        }
                        decision = new RouteError(403, "bridge_host", "Only pages on this phone may use the bridge.");
                        break decide;
                    }
                }
                decision = new RouteError(400, "bad_request", "Not a path on this phone.");
            }
            if (!(decision instanceof PassRoute)) {
                if (decision instanceof RouteError) {
                    RouteError error = (RouteError) decision;
                    ApiClient.sendError(client, error.status, error.code, error.message);
                    return;
                }
                Unreachable.fail();
                return;
            }
            RouteAction route = ((PassRoute) decision).route;
            // A fresh 10 s deadline covers the rest of the request.
            timeoutStream.deadline = System.currentTimeMillis() + 10000L;
            if (route.equals(OptionsRoute.INSTANCE)) {
                // Routes that answer without a signature clear holdsSlot on the exchange. Signed
                // routes take a slot through connectionLimiter instead.
                exchange.holdsSlot = false;
                // The preflight answer is a 204 with an empty body and CORS headers that are built
                // with the request this time.
                outputStream.write(BridgeHttpUtils.buildResponse(204, BridgeHttpUtils.buildCorsHeaders(origin, originKind,
                        request), Long.valueOf(0L), "close"));
                outputStream.flush();
                return;
            }
            if (route.equals(PingRoute.INSTANCE)) {
                exchange.holdsSlot = false;
                // Ping answers with the app name, version, bridge level 4 and the pairing token.
                // Given a key id for a stored device and a challenge matching ID_PATTERN, it adds
                // proof: an HMAC of the token and challenge keyed by that device's secret, which
                // shows the lens that this phone still holds its key.
                String token = pairingToken;
                JSONObject reply = new JSONObject().put("", true).put("app", "hypernova").put("version", appVersion)
                        .put("bridge", 4).put("", token);
                SessionManager access = accessStore();
                String keyId = BridgeHttpUtils.queryParam((String) request.setting, "");
                String challenge = BridgeHttpUtils.queryParam((String) request.setting, "");
                String proof;
                if (keyId != null && challenge != null && SessionManager.ID_PATTERN.matches(challenge)) {
                    GlassesDevice device = null;
                    synchronized (access.lock) {
                        for (Object entry : access.entries) {
                            if (access.deriveKeyId(((GlassesDevice) entry).hash).equals(keyId)) {
                                device = (GlassesDevice) entry;
                                break;
                            }
                        }
                    }
                    if (device != null) {
                        proof = CryptoUtils.toBase64Url(CryptoUtils.hmacSha256(CryptoUtils.hexToBytes(device.hash),
                                new byte[][]{CryptoUtils.toUtf8Bytes("" + token + "\n" + challenge)}));
                    } else {
                        proof = null;
                    }
                } else {
                    proof = null;
                }
                if (proof != null) {
                    reply.put("proof", proof);
                }
                client.respondJson(200, reply);
                return;
            }
            if (route.equals(RequestRoute.INSTANCE)) {
                byte[] body;
                try {
                    // Registration bodies are limited to 16,384 bytes. A larger one gets 413 and
                    // nothing more.
                    body = BridgeHttpUtils.readBody(stream, request, 16384);
                } catch (BodyTooLargeException e) {
                    client.respondError(413, "too_large", "That request is too large.", MapsKt.emptyMap());
                    body = null;
                }
                if (body != null) {
                    exchange.holdsSlot = false;
                    handleRegisterRequest(origin, body, client);
                }
                return;
            }
            // The commit step of pairing, where the lens reveals the nonce it committed to at
            // registration. The record must still be Opened with key material. The nonce must
            // decode to 16 to 64 bytes, and the base64url SHA-256 of "hnb2-commit\n" plus the
            // nonce must equal the stored commit. Any mismatch expires the record and drops its
            // keys, so one wrong reveal ends the request.
            if (route instanceof PostRoute) {
                byte[] body;
                try {
                    body = BridgeHttpUtils.readBody(stream, request, 16384);
                } catch (BodyTooLargeException e) {
                    client.respondError(413, "too_large", "That request is too large.", MapsKt.emptyMap());
                    body = null;
                }
                if (body == null) {
                    return;
                }
                exchange.holdsSlot = false;
                String requestId = ((PostRoute) route).requestId;
                Object parsed;
                try {
                    parsed = new JSONObject(new String(body, Charsets.UTF_8)).optString("nonce");
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                String nonceText = (String) (parsed instanceof ResultFailure ? null : parsed);
                SessionManager access = accessStore();
                Object outcome = null;
                Worktree committed = null;
                synchronized (access.lock) {
                    access.expireStale();
                    Worktree current = (Worktree) access.records.get(requestId);
                    if (current == null || current.state != RequestState.Opened) {
                        outcome = NoRequestResult.INSTANCE;
                    } else {
                        KeyMaterial keys = (KeyMaterial) access.pending.get(requestId);
                        if (keys == null) {
                            outcome = NoRequestResult.INSTANCE;
                        } else {
                            byte[] nonce = CryptoUtils.base64UrlDecode(nonceText);
                            if (nonce != null) {
                                int length = nonce.length;
                                // For example, a 15-byte or 65-byte nonce is rejected, while 16
                                // and 64 bytes pass.
                                if (16 > length || length >= 65) {
                                    nonce = null;
                                }
                            }
                            if (nonce != null) {
                                String commit = CryptoUtils.toBase64Url(CryptoUtils.sha256(
                                        CryptoUtils.toUtf8Bytes("hnb2-commit\n"), nonce));
                                String expected = keys.commit;
                                byte[] commitBytes = commit.getBytes(Charsets.UTF_8);
                                byte[] expectedBytes = expected.getBytes(Charsets.UTF_8);
                                if (MessageDigest.isEqual(commitBytes, expectedBytes)) {
                                    byte[] shared = keys.payload;
                                    if (shared != null) {
                                        // The code is derived from both public keys and both
                                        // nonces and is stored on the record as it becomes
                                        // Pending.
                                        String code = CryptoUtils.generateOtp(keys.peerKey, keys.publicKey, nonce,
                                                keys.nonce);
                                        byte[][] parts = new byte[5][];
                                        parts[0] = CryptoUtils.toUtf8Bytes("");
                                        parts[1] = keys.peerKey;
                                        parts[2] = keys.publicKey;
                                        parts[3] = nonce;
                                        parts[4] = keys.nonce;
                                        // The device key is a digest of an HMAC keyed by the
                                        // shared secret over a label, both public keys and both
                                        // nonces. The shared secret is then wiped and removed, so
                                        // this derivation cannot run a second time.
                                        keys.deviceKey = Encodings.digestToken("".concat(CryptoUtils.toBase64Url(
                                                CryptoUtils.hmacSha256(shared, parts))));
                                        Arrays.fill(shared, 0, shared.length, (byte) 0);
                                        keys.payload = null;
                                        long now = ((Number) access.clock.invoke()).longValue();
                                        // Every other Pending record is expired, so only this
                                        // request waits for the user's answer.
                                        for (ValuePair entry : (List<ValuePair>) MapUtils.toPairList(access.records)) {
                                            String otherId = (String) entry.first;
                                            Worktree other = (Worktree) entry.second;
                                            if (other.state == RequestState.Pending) {
                                                access.records.put(otherId, Worktree.copy(other, null, 0L,
                                                        RequestState.Expired, now, 159));
                                            }
                                        }
                                        // The record turns Pending with its code and the current
                                        // time. resolveRequest and refreshState pick it up from
                                        // here.
                                        committed = Worktree.copy(current, code, now, RequestState.Pending, null, 205);
                                        access.records.put(requestId, committed);
                                    } else {
                                        outcome = NoRequestResult.INSTANCE;
                                    }
                                } else {
                                    access.records.put(requestId, Worktree.copy(current, null, 0L, RequestState.Expired,
                                            null, 223));
                                    access.pending.remove(requestId);
                                    outcome = WrongNonceResult.INSTANCE;
                                }
                            } else {
                                access.records.put(requestId, Worktree.copy(current, null, 0L, RequestState.Expired,
                                        null, 223));
                                access.pending.remove(requestId);
                                outcome = WrongNonceResult.INSTANCE;
                            }
                        }
                    }
                }
                if (committed != null) {
                    DefaultLocalProvider2 hook = access.listener;
                    if (hook != null) {
                        hook.invoke();
                    }
                    outcome = new PendingCommitResult(committed);
                }
                if (outcome instanceof PendingCommitResult) {
                    client.respondJson(200, new JSONObject().put("state", "pending"));
                } else if (outcome.equals(NoRequestResult.INSTANCE)) {
                    client.respondError(404, "no_request", "That request to connect is over. Ask again.",
                            MapsKt.emptyMap());
                } else {
                    if (!outcome.equals(WrongNonceResult.INSTANCE)) {
                        Unreachable.fail();
                        return;
                    }
                    client.respondError(400, "bad_commit", "That isn\u2019t the nonce the request committed to. Ask again.",
                            MapsKt.emptyMap());
                }
                return;
            }
            // Polling clears holdsSlot and is answered by pollRequest.
            if (route instanceof ReadRoute) {
                exchange.holdsSlot = false;
                pollRequest(client, ((ReadRoute) route).requestId);
                return;
            }
            if (route.equals(NotFoundRoute.INSTANCE)) {
                client.respondError(404, "not_found", "Unknown endpoint.", MapsKt.emptyMap());
                return;
            }
            if (route.equals(DeviceRoute.INSTANCE)) {
                client.respondError(403, "not_for_glasses", "The glasses can\u2019t change this phone\u2019s pairing.",
                        MapsKt.emptyMap());
                return;
            }
            // Preview reads need no signature. The id must be in previews, and connectionLimiter
            // must let the exchange carry a file, otherwise the answer is 503.
            boolean isPreviewFile = route instanceof PreviewFileRoute;
            if (isPreviewFile || route instanceof PreviewCookieRoute) {
                String previewId;
                if (isPreviewFile) {
                    previewId = ((PreviewFileRoute) route).previewId;
                } else {
                    previewId = ((PreviewCookieRoute) route).previewId;
                }
                RecentHistory history = previews;
                if (history == null) {
                    Equality.throwUninitialized("previews");
                    throw null;
                }
                if (history.lookup(previewId) != null) {
                    if (!connectionLimiter.promoteToCarried(exchange)) {
                        ApiClient.sendError(client, 503, "busy", "Too many files on their way right now.");
                        return;
                    }
                    // The idle timeout becomes 15000 for the file transfer.
                    timeoutStream.setIdleTimeout(15000);
                    servePreview(socket, request, previewId, client);
                    return;
                }
                ApiClient.sendError(client, 404, "not_found", isPreviewFile ? "Unknown preview." : "Unknown endpoint.");
                return;
            }
            if (route.equals(SessionRoute.INSTANCE)) {
                // HEAD gets an empty answer before any authorization.
                if (((String) request.source).equals("HEAD")) {
                    client.respondEmpty();
                    return;
                }
                GlassesDevice device = authorize(request, client);
                if (device != null) {
                    // A slot is taken for the call, and tryAcquire is told whether the call is an
                    // upgrade.
                    if (!connectionLimiter.tryAcquire(exchange, request.isWebSocketUpgrade())) {
                        client.respondError(503, "busy", "The glasses have too many calls open right now.",
                                MapsKt.emptyMap());
                        return;
                    }
                    // Methods other than GET and DELETE must carry a body, except upgrades. A
                    // signed DELETE without a body passes next only if its signed body hash equals
                    // emptyHash, while a POST with a body is checked later in readBody.
                    if (!request.isWebSocketUpgrade() && !((String) request.source).equals("GET")
                            && !((String) request.source).equals("DELETE") && !request.hasBody()) {
                        client.respondError(400, "bad_request", "That call has no body.", MapsKt.emptyMap());
                        return;
                    }
                    // Calls with a body are checked against their signed hash when the body is read.
                    if (!request.isWebSocketUpgrade() && !((String) request.source).equals("GET") && request.hasBody()
                            || verifyBodySignature(client, CryptoUtils.emptyHash)) {
                        timeoutStream.setIdleTimeout(15000);
                        Pairing pairing = ConnectionController.getConfig();
                        if (pairing == null) {
                            client.respondError(503, "not_paired",
                                    "Hypernova on this phone isn\u2019t paired with a Mac yet.", MapsKt.emptyMap());
                            return;
                        }
                        // A pending post-approval registration runs before the first call is
                        // forwarded.
                        clearRegisterFlag(pairing, device);
                        if (request.isWebSocketUpgrade()) {
                            serveWebSocket(socket, timeoutStream, stream, outputStream, request, device, pairing, client);
                            return;
                        }
                        proxyRequest(socket, stream, request, device, pairing, client, null);
                        return;
                    }
                }
                return;
            }
            if (Equality.areEqual(route, SayRouteMarker.INSTANCE)) {
                GlassesDevice device = authorize(request, client);
                if (device != null) {
                    if (!connectionLimiter.tryAcquire(exchange, false)) {
                        client.respondError(503, "busy", "The glasses have too many calls open right now.",
                                MapsKt.emptyMap());
                        return;
                    }
                    // The body must exist and declare at most 16,384 bytes.
                    if (!request.hasBody() || BridgeHttpUtils.contentLength(request) > 16384L) {
                        ApiClient.sendError(client, 400, "bad_request", "Not a picture\u2019s name.");
                        return;
                    }
                    timeoutStream.setIdleTimeout(15000);
                    byte[] body = readBody(stream, request, client);
                    if (body != null) {
                        Object parsed;
                        try {
                            parsed = new JSONObject(new String(body, Charsets.UTF_8)).optString("name");
                        } catch (Throwable e) {
                            parsed = new ResultFailure(e);
                        }
                        String shotName = (String) (parsed instanceof ResultFailure ? null : parsed);
                        if (shotName != null) {
                            // The name must match otherRoutePattern before it goes into the shots
                            // path. Otherwise the answer is 400.
                            if (!BridgeHttpUtils.otherRoutePattern.matches(shotName)) {
                                shotName = null;
                            }
                            if (shotName != null) {
                                Pairing pairing = ConnectionController.getConfig();
                                if (pairing == null) {
                                    ApiClient.sendError(client, 503, "not_paired",
                                            "Hypernova on this phone isn\u2019t paired with a Mac yet.");
                                    return;
                                }
                                clearRegisterFlag(pairing, device);
                                proxyRequest(socket, stream, request, device, pairing, client, shotName);
                                return;
                            }
                        }
                        ApiClient.sendError(client, 400, "bad_request", "Not a picture\u2019s name.");
                    }
                }
                return;
            }
            if (Equality.areEqual(route, OpenRouteMarker.INSTANCE)) {
                if (authorize(request, client) != null) {
                    if (!connectionLimiter.tryAcquire(exchange, false)) {
                        ApiClient.sendError(client, 503, "busy", "The glasses have too many calls open right now.");
                        return;
                    }
                    if (!request.hasBody() || BridgeHttpUtils.contentLength(request) > 16384L) {
                        ApiClient.sendError(client, 400, "bad_request", "Say which screen to open.");
                        return;
                    }
                    byte[] body = readBody(stream, request, client);
                    if (body != null) {
                        Object parsed;
                        try {
                            parsed = new JSONObject(new String(body, Charsets.UTF_8)).optString("screen");
                        } catch (Throwable e) {
                            parsed = new ResultFailure(e);
                        }
                        String screen = (String) (parsed instanceof ResultFailure ? null : parsed);
                        // Only screens in AllowedScreens are opened, and others get 400.
                        if ((screen != null && AllowedScreens.SCREENS.contains(screen) ? screen : null) == null) {
                            ApiClient.sendError(client, 400, "bad_screen",
                                    "Hypernova on this phone opens only the glasses\u2019 settings.");
                            return;
                        }
                        JSONObject reply = new JSONObject();
                        CountDownLatch latch = new CountDownLatch(1);
                        ObjectRef shown = new ObjectRef();
                        shown.element = AlertScope.Nothing;
                        // The main thread handles the screen and counts down the latch. The answer
                        // waits up to 3 s, then reports the key of whatever shown holds, which is
                        // AlertScope.Nothing unless the task has set another value.
                        mainHandler.post(new ActionRunnable(3, shown, latch));
                        latch.await(3L, TimeUnit.SECONDS);
                        client.respondJson(200, reply.put("shown", ((AlertScope) shown.element).key));
                    }
                }
                return;
            }
            RouteAction statusRoute = StatusRoute.INSTANCE;
            if (!Equality.areEqual(route, statusRoute) && !Equality.areEqual(route, SettingsRoute.INSTANCE)
                    && !Equality.areEqual(route, AccessRoute.INSTANCE)) {
                Unreachable.fail();
                return;
            }
            if (Equality.areEqual((String) request.source, "HEAD")) {
                client.respondEmpty();
                return;
            }
            GlassesDevice device = authorize(request, client);
            if (device == null) {
                return;
            }
            if (!connectionLimiter.tryAcquire(exchange, false)) {
                ApiClient.sendError(client, 503, "busy", "The glasses have too many calls open right now.");
                return;
            }
            // Settings PUT or POST with a body are checked against the signed hash when the body
            // is read. Every other call here must have signed emptyHash.
            if (!(Equality.areEqual(route, SettingsRoute.INSTANCE) && !Equality.areEqual((String) request.source, "GET")
                    && request.hasBody() || verifyBodySignature(client, CryptoUtils.emptyHash))) {
                return;
            }
            if (Equality.areEqual(route, statusRoute)) {
                String link = "connecting";
                Pairing pairing = ConnectionController.getConfig();
                AgentSessionRepository session = ConnectionController.getSession();
                ConnectionState status;
                Link state;
                if (session != null && (state = session.state()) != null) {
                    status = state.state;
                } else {
                    status = null;
                }
                // The link defaults to "connecting", which also covers the two mapped states with
                // no word of their own. With no session state, it is "unpaired" when there is no
                // pairing. The other mapped states give "connected", "unpaired", "demo" or
                // "offline".
                switch (status == null ? -1 : WhenMappings.$EnumSwitchMapping$0[status.ordinal()]) {
                    case -1:
                        if (pairing == null) {
                            link = "unpaired";
                        }
                        break;
                    case 1:
                        link = "connected";
                        break;
                    case 2:
                    case 3:
                        break;
                    case 4:
                        link = "unpaired";
                        break;
                    case 5:
                        link = "demo";
                        break;
                    case 6:
                        link = "offline";
                        break;
                    default: {
                        Unreachable.fail();
                        JSONObject none = null;
                        client.respondJson(200, none);
                        return;
                    }
                }
                RouteType routeType;
                if (pairing != null) {
                    routeType = ServerRegistry.forBaseUrl(pairing.baseUrl).source;
                } else {
                    routeType = null;
                }
                // The status reply also says whether a pairing exists, and gives the pairing's
                // name or null, the route's name or null, and the app version.
                JSONObject reply = new JSONObject().put("paired", pairing != null);
                Object mac;
                if (pairing == null || (mac = pairing.macName) == null) {
                    mac = JSONObject.NULL;
                }
                JSONObject withLink = reply.put("mac", mac).put("link", link);
                int routeIndex;
                if (routeType == null) {
                    routeIndex = -1;
                } else {
                    routeIndex = WhenMappings.$EnumSwitchMapping$1[routeType.ordinal()];
                }
                Object routeName;
                if (routeIndex == -1) {
                    routeName = JSONObject.NULL;
                } else if (routeIndex == 1) {
                    routeName = "local";
                } else if (routeIndex == 2) {
                    routeName = "tailscale";
                } else if (routeIndex == 3) {
                    routeName = "remote";
                } else {
                    Unreachable.fail();
                    JSONObject none = null;
                    client.respondJson(200, none);
                    return;
                }
                client.respondJson(200, withLink.put("route", routeName).put("app", appVersion));
                return;
            }
            if (Equality.areEqual(route, AccessRoute.INSTANCE)) {
                // The removal is posted to the main thread and answered at once, without waiting
                // for it to run.
                mainHandler.post(new RunnableDispatcher(11, device));
                client.respondJson(200, new JSONObject().put("", true));
                return;
            }
            java.util.Map noDetails = MapsKt.emptyMap();
            // A GET returns the settings. A write needs a body of at most 16,384 bytes holding a
            // JSON object. The main thread applies it, and the answer waits up to 3 s, then
            // returns the settings held in current at that point.
            if (((String) request.source).equals("GET")) {
                client.respondJson(200, new JSONObject().put("settings", settings().toJson()));
            } else if (!request.hasBody()) {
                client.respondError(400, "", "That request was not valid JSON.", noDetails);
            } else if (BridgeHttpUtils.contentLength(request) > 16384L) {
                client.respondError(413, "too_large", "That request is too large.", noDetails);
            } else {
                byte[] body = readBody(stream, request, client);
                if (body != null) {
                    Object parsed;
                    try {
                        parsed = new JSONObject(new String(body, Charsets.UTF_8));
                    } catch (Throwable e) {
                        parsed = new ResultFailure(e);
                    }
                    JSONObject object = (JSONObject) (parsed instanceof ResultFailure ? null : parsed);
                    if (object == null) {
                        client.respondError(400, "", "That request was not valid JSON.", noDetails);
                    } else {
                        CountDownLatch latch = new CountDownLatch(1);
                        ObjectRef current = new ObjectRef();
                        current.element = settings();
                        mainHandler.post(new BackgroundTask(current, latch, object, 2));
                        latch.await(3L, TimeUnit.SECONDS);
                        client.respondJson(200, new JSONObject().put("settings", ((GlassesSettings) current.element).toJson()));
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from helpers that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast neither checks nor wraps anything, and the original
        // exception leaves unchanged. Java infers T as RuntimeException at each call, so no throws
        // clause is needed, and writing "throw sneakyThrow(e)" marks the branch as ended.
        throw (T) thrown;
    }
}
