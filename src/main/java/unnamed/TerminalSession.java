package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

/**
 * A terminal page's session (job 21), as TerminalBridge reads it: the socket the page has open (connection, swapped
 * under lock), the terminal handed to the page and not yet opened (pending: the socket's URL and the client that opens
 * it; no first-commit source sets it, so openTerminal answers unsupported) and the next socket's id. ready is set while a
 * batch handed to the page waits to be taken (the page's took(), or the timeout on the main looper); release then runs
 * onFlushed, what its maker does once the page is free again. RxFlushTask's RxSession (pending) is this class under
 * another name: ready is its sending, timeoutRunnable its timeoutTask.
 */
public final class TerminalSession {
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean ready = new AtomicBoolean();
    public final Runnable onFlushed;
    /** The page took no batch in time: it counts as taken. */
    public final Runnable timeoutRunnable = () -> {
        ready.set(false);
        release();
    };
    public TerminalConnection connection;
    public Pair pending;
    public int nextId;

    public TerminalSession(Runnable onFlushed) {
        this.onFlushed = onFlushed;
    }

    public void release() {
        onFlushed.run();
    }
}
