package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.Job;

/**
 * The recomposer as its run loop (ActionCoroutine body 14) and its shutdown (ActionHandler4) name it: its
 * state, error and runner job under the lock c, and the compositions it knows. Each composition
 * (unnamed.Composer) recomposes its invalidated scopes on the main thread by itself, so the recomposer
 * never holds pending work of its own.
 */
public final class jf2 {
    /** The running recomposers' infos (y), a Set replaced whole. */
    public static final MutableFlag z = new MutableFlag(SetsKt.emptySet());

    public final Object c = new Object();
    /** The error it shut down with, if any. */
    public Throwable e;
    /** Its state, a gf2. */
    public final MutableFlag u = new MutableFlag(gf2.Inactive);
    /** The job of the run loop in progress, if any. */
    public Job d;
    /** This recomposer as the running set lists it. */
    public final jf2 y = this;
    final ArrayList<Composer> compositions = new ArrayList<>();

    /**
     * Derives the state under the lock c (Idle while a run loop has a job, Inactive without one, kept once
     * shutting down), and gives the continuation to resume for pending work: none, as each composition
     * recomposes by itself.
     */
    public Object y() {
        if (((gf2) u.getValue()).compareTo(gf2.ShuttingDown) > 0) {
            u.set(null, d != null ? gf2.Idle : gf2.Inactive);
        }
        return null;
    }

    /** The compositions it knows, as a copy taken under the lock c. */
    public List D() {
        return new ArrayList<Object>(compositions);
    }
}
