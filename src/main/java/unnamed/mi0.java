package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The emoji loader (its callback is StateCallback): a lock (a) over the callbacks waiting for the load (b) and the
 * load's state (c: 0 loading, 1 loaded, 2 failed), the handler the callbacks are told on (d), the span factory (g) and
 * the glyph checker (i) the matcher is built with.
 */
public final class mi0 {
    public final Object a = new ReentrantReadWriteLock();
    public final ArrayList<kw.Listener> b = new ArrayList<>();
    public int c;
    public final Handler d = new Handler(Looper.getMainLooper());
    public f g;
    public ha0 i;

    /** The load failed: the waiting callbacks are told so on the handler, after the lock is released. */
    public void f(Throwable th) {
        ArrayList<kw.Listener> waiting = new ArrayList<>();
        ((ReentrantReadWriteLock) a).writeLock().lock();
        try {
            c = 2;
            waiting.addAll(b);
            b.clear();
        } finally {
            ((ReentrantReadWriteLock) a).writeLock().unlock();
        }
        d.post(new kw(waiting, c, th));
    }
}
