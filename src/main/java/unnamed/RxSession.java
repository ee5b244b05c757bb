package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A terminal page's session as RxFlushTask reads it (TerminalSession, which TerminalBridge names, is the one class):
 * the socket the page has open (connection, under lock), the page the frames go to (client), a drain posted and not run
 * yet (scheduled), a batch handed to the page and not yet taken (sending, with the timeout that counts it taken), and
 * what runs once the page is free again (onFlushed: the frames that came meanwhile go to it).
 */
public abstract class RxSession {
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean scheduled = new AtomicBoolean();
    public final AtomicBoolean sending = new AtomicBoolean();
    public final Runnable timeoutTask = new RxFlushTask(this, 1);
    public final Runnable onFlushed = this::schedule;
    public TerminalConnection connection;
    public TerminalWebView client;

    /** Posts one drain of the socket's frames to the page, unless one waits already. */
    public final void schedule() {
        if (scheduled.compareAndSet(false, true)) {
            handler.post(new RxFlushTask(this, 0));
        }
    }
}
