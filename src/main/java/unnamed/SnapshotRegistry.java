package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The global record of state writes: each write is handed to the write observers at once, and its readers
 * (composition scopes, snapshot flows) are told when the writes are flushed, which the main thread does
 * after a write of a state that was read.
 */
public final class SnapshotRegistry {
    public static final Object lock = new Object();
    /** Function1 observers called with each state written. */
    public static List observers = CollectionsKt.emptyList();

    private static final LinkedHashSet<MutableState<?>> pending = new LinkedHashSet<>();
    /** The token of the flush posted on the main thread: a flush is scheduled while a message with it waits in the queue. */
    private static final Object FLUSH = new Object();
    private static Handler main;
    /** Set while a flush posted by the main thread's write observer (TaggedFunction 21) waits; every flush clears it. */
    public static final AtomicBoolean started = new AtomicBoolean();

    private SnapshotRegistry() {
    }

    static void written(MutableState<?> state, boolean read) {
        List current;
        synchronized (lock) {
            current = observers;
            if (read) {
                pending.add(state);
                // The queue is asked rather than a flag kept: a queue dropped with the flush unrun (as Robolectric
                // drops the main looper's queue after each test) leaves no flag behind that would stop every later flush.
                if (main == null || main.getLooper() != Looper.getMainLooper()) {
                    main = new Handler(Looper.getMainLooper());
                }
                if (!main.hasMessages(0, FLUSH)) {
                    main.postAtTime(SnapshotRegistry::flush, FLUSH, SystemClock.uptimeMillis());
                }
            }
        }
        for (Object observer : new ArrayList<Object>(current)) {
            ((Function1) observer).invoke(state);
        }
    }

    /** Tells the readers of every state written since the last flush, then the apply observers (bx2.h) with
     * the flushing thread's snapshot; gives those states. */
    public static Set<Object> flush() {
        ArrayList<MutableState<?>> written;
        synchronized (lock) {
            started.set(false);
            written = new ArrayList<>(pending);
            pending.clear();
        }
        for (MutableState<?> state : written) {
            state.notifyReaders();
        }
        Set<Object> states = new LinkedHashSet<Object>(written);
        if (!states.isEmpty()) {
            for (Object observer : bx2.h) {
                ((Function2) observer).invoke(states, SnapshotHelpers.current());
            }
        }
        return states;
    }
}
