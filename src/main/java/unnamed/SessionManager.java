/*
 * Keeps the stored GlassesDevice grants loaded from a CertificateStore, along with in-memory
 * Worktree request records keyed by id and the KeyMaterial pending for each of them. The grant
 * list is read once at construction, and each later replacement is written back through persist.
 * snapshot, hasEntry and clearAll take lock around the list, and snapshot prunes it before
 * sorting. A request record becomes Expired either when expireStale finds it timed out or when
 * clearAll expires it. Each expiry zero-fills and drops that id's pending payload. Times come from
 * the clock field.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SessionManager {
    /** Whether the app is in front (MainActivity started and not stopped: ConnectionController.isServiceForeground). */
    public static boolean isAppInForeground() {
        return ConnectionController.isServiceForeground();
    }

    /** The app's context. */
    public static Context context() {
        return ConnectionController.getApp();
    }

    /** The app's voice settings (ButtonSpec), which the read-aloud notification checks. */
    public static ButtonSpec settings() {
        return ButtonSpec.DEFAULT.create(context());
    }

    public static final int[] RETRY_STEPS = {0, 1, 9};
    /**
     * Exactly 43 characters drawn from letters, digits, '_' and '-'.
     */
    public static final RegexPattern KEY_PATTERN = new RegexPattern("^[A-Za-z0-9_-]{43}$");
    /**
     * Between 16 and 64 characters from the same set.
     */
    public static final RegexPattern ID_PATTERN = new RegexPattern("^[A-Za-z0-9_-]{16,64}$");
    public static final RegexPattern IP_PATTERN = new RegexPattern("^\\d{1,3}(\\.\\d{1,3}){2}$");

    /**
     * Storage for the grant list: read by loadGrants in the constructor and written by saveGrants
     * in persist.
     */
    public final CertificateStore loader;
    public final Provider2 clock;
    public final Mapper2 executor;
    /**
     * Monitor taken by snapshot, hasEntry and clearAll while they read or replace entries.
     */
    public final Object lock;
    /**
     * This class replaces the whole list rather than editing it in place, so a list that clearAll
     * returned earlier is not changed by later prunes.
     */
    public List entries;
    /**
     * Request records per id. expireStale and clearAll replace a record's value with an Expired
     * copy, and neither removes its key.
     */
    public final LinkedHashMap records;
    /**
     * KeyMaterial per request id, zero-filled and removed when that id's record is expired.
     */
    public final HashMap pending;
    public final HashMap timers;
    public final IndexedDeque history;
    public final HashMap counters;
    /**
     * Cache for deriveKeyId, keyed by the session id string.
     */
    public final HashMap digests;
    public final CanvasNative cache;
    /**
     * Run by clearAll after clearing. Because the field is volatile, a listener set on one thread
     * is visible to clearAll on another.
     */
    public volatile DefaultLocalProvider2 listener;
    public long lastUpdate;
    public int failures;

    public SessionManager(CertificateStore loader) {
        DefaultClock clock = DefaultClock.DEFAULT;
        Repository repository = new Repository(2);
        this.loader = loader;
        this.clock = clock;
        this.executor = repository;
        this.lock = new Object();
        Object loaded;
        try {
            loaded = loader.loadGrants();
        } catch (Throwable error) {
            loaded = new ResultFailure(error);
        }
        // If loading throws, the error is captured instead of propagated, so the manager starts
        // with an empty list rather than failing construction.
        this.entries = (List) (loaded instanceof ResultFailure ? EmptyList.INSTANCE : loaded);
        this.records = new LinkedHashMap<>();
        this.pending = new HashMap<>();
        this.timers = new HashMap<>();
        this.history = new IndexedDeque();
        this.counters = new HashMap<>();
        this.digests = new HashMap<>();
        this.cache = new CanvasNative(25);
    }

    // Drops timestamps older than an hour, then computes the remaining waits for the per-minute and per-hour limits.
    public static Long computeWaitTime(IndexedDeque history, long now, int minuteLimit, int hourLimit) {
        // Requires history to be ordered oldest first, because pruning stops at the first entry
        // that is less than an hour old. This step also removes entries from the caller's deque.
        while (!history.isEmpty() && now - ((Number) history.first()).longValue() >= 3600000L) {
            history.removeFirst();
        }
        // Collects the timestamps from the last 60 seconds, keeping their order.
        ArrayList list = new ArrayList<>();
        Iterator iterator = history.iterator();
        while (iterator.hasNext()) {
            Object item;
            Object copy = item = iterator.next();
            if (now - ((Number) item).longValue() < 60000L) {
                list.add(copy);
            }
        }
        // The minuteLimit-th newest recent stamp decides when a slot frees up. With a limit of 3
        // and stamps at now-50s, now-40s and now-10s, the wait is now-50000+60000-now = 10000 ms.
        // Fewer than minuteLimit recent stamps gives null.
        Long minuteWait = list.size() >= minuteLimit ? Long.valueOf(((Number) list.get(list.size() - minuteLimit)).longValue() + 60000L - now) : null;
        int count = history.size;
        // The same rule is applied over the whole hour, using hourLimit. The larger of the two
        // waits is returned, or null when neither limit is reached.
        return (Long) CollectionUtils.maxOrNull(ListFactory.listOfNotNull(new Long[]{minuteWait,
                count >= hourLimit ? Long.valueOf(((Number) history.get(count - hourLimit)).longValue() + 3600000L - now) : null}));
    }

    // States 0 and 1 expire after two minutes, state 2 after ten minutes.
    public final void expireStale() {
        long now = ((Number) clock.invoke()).longValue();
        LinkedHashMap records = this.records;
        for (ValuePair entry : (List<ValuePair>) MapUtils.toPairList(records)) {
            String id = (String) entry.first;
            Worktree worktree = (Worktree) entry.second;
            RequestState state = worktree.state;
            long updated = worktree.createdAt;
            int ordinal = state.ordinal();
            // Ordinals 0 and 1 count from createdAt. Ordinal 2 counts from stateChangedAt when it
            // is set. Any other state is skipped. For example, createdAt 0 and now 130000 is past
            // 120000, so an ordinal-0 record expires.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    continue;
                }
                Long gate = worktree.stateChangedAt;
                if (gate != null) {
                    updated = gate;
                }
                if (now - updated <= 600000L) {
                    continue;
                }
            } else if (now - updated <= 120000L) {
                continue;
            }
            // The record is replaced, not removed, so the id stays in records with state Expired.
            records.put(id, Worktree.copy(worktree, null, 0L, RequestState.Expired, null, 223));
            HashMap pendingMap = this.pending;
            KeyMaterial material = (KeyMaterial) pendingMap.get(id);
            if (material != null) {
                byte[] payload = material.payload;
                if (payload != null) {
                    // Overwrites the key bytes inside the array before the map drops its reference
                    // to them.
                    Arrays.fill(payload, 0, payload.length, (byte) 0);
                }
            }
            pendingMap.remove(id);
        }
    }

    public final List snapshot() {
        List list;
        synchronized (lock) {
            // Pruning happens under the lock before sorting, so the result holds no entry past the
            // 30-day cutoff at call time; a prune may also save to storage while the lock is held.
            pruneOld();
            list = CollectionUtils.sortedWith(entries, new StateDefaults(11));
        }
        return list;
    }

    public final boolean hasEntry(String sessionId) {
        boolean found;
        synchronized (lock) {
            List list = this.entries;
            found = false;
            search: {
                if (list == null || !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break search;
                        }
                    } while (!((GlassesDevice) iterator.next()).id.equals(sessionId));
                    found = true;
                }
            }
        }
        return found;
    }

    // Cached per id: a 16-character prefix of the encoded digest of the labelled id bytes.
    public final String deriveKeyId(String sessionId) {
        // digests is read and written here without taking lock.
        HashMap digests = this.digests;
        Object cached = digests.get(sessionId);
        if (cached == null) {
            // Two parts are passed to sha256 in order: the label bytes, then the id decoded from
            // hex.
            byte[][] parts = new byte[2][];
            byte[] sessionBytes = CryptoUtils.hexToBytes(sessionId);
            parts[0] = CryptoUtils.toUtf8Bytes("hnb2-kid\n");
            parts[1] = sessionBytes;
            // Keeping 16 base64url characters keeps 96 of the digest's 256 bits, at 6 bits per
            // character.
            cached = StringUtils.prefix(16, CryptoUtils.toBase64Url(CryptoUtils.sha256(parts)));
            digests.put(sessionId, cached);
        }
        return (String) cached;
    }

    // Keeps entries used or created within the last 30 days.
    public final void pruneOld() {
        long now = ((Number) clock.invoke()).longValue();
        Iterable entries = this.entries;
        ArrayList list = new ArrayList<>();
        for (Object entry : entries) {
            Object item;
            Object copy = item = entry;
            GlassesDevice device = (GlassesDevice) item;
            // 2592000000 ms is 30 × 86400000. Whichever of lastUsedAt and createdAt is more recent
            // decides a device's age.
            if (now - Math.max(device.lastUsedAt, device.createdAt) <= 2592000000L) {
                list.add(copy);
            }
        }
        // Writes to storage only when at least one entry was dropped; this method takes no lock
        // itself, and snapshot calls it while holding lock.
        if (list.size() != this.entries.size()) {
            this.entries = list;
            persist();
        }
    }

    /**
     * Returns the list that was held before clearing. Only records in Opened, Pending or Allowed
     * are expired, with their key material wiped; records in any other state keep it.
     */
    public final List clearAll() {
        List current;
        synchronized (lock) {
            current = this.entries;
            long now = ((Number) clock.invoke()).longValue();
            for (ValuePair entry : (List<ValuePair>) MapUtils.toPairList(this.records)) {
                String id = (String) entry.first;
                Worktree worktree = (Worktree) entry.second;
                RequestState state = worktree.state;
                if (state != RequestState.Opened && state != RequestState.Pending && state != RequestState.Allowed) {
                    continue;
                }
                this.records.put(id, Worktree.copy(worktree, null, 0L, RequestState.Expired, now, 159));
                KeyMaterial material = (KeyMaterial) this.pending.get(id);
                if (material != null) {
                    byte[] payload = material.payload;
                    if (payload != null) {
                        Arrays.fill(payload, 0, payload.length, (byte) 0);
                    }
                }
                this.pending.remove(id);
            }
            // With nothing stored, there is nothing to save, but the listener still runs, in this
            // case while lock is held.
            if (current.isEmpty()) {
                DefaultLocalProvider2 listener = this.listener;
                if (listener != null) {
                    listener.invoke();
                }
                return current;
            }
            this.entries = EmptyList.INSTANCE;
            persist();
        }
        // In the non-empty case, the listener runs after lock has been released.
        DefaultLocalProvider2 listener = this.listener;
        if (listener != null) {
            listener.invoke();
        }
        return current;
    }

    public final void persist() {
        try {
            // Saves the whole current entries list each time it is called.
            loader.saveGrants(this.entries);
        } catch (Throwable error) {
            // failures to save are ignored
        }
    }
}
