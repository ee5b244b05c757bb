package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

/**
 * A terminal page's session, as TerminalBridge reads it; RxSession holds what the relay reads. ready is
 * RxSession's sending and timeoutRunnable its timeoutTask; pending is the terminal handed to the page and not yet
 * opened (the socket's URL and the client that opens it, from ServiceRepository.openTerminal), nextId the next
 * socket's id.
 */
public final class TerminalSession extends RxSession {
    public final AtomicBoolean ready = sending;
    public final Runnable timeoutRunnable = timeoutTask;
    public Pair pending;
    public int nextId;

    public TerminalSession(Pair pending) {
        this.pending = pending;
    }

    /** The page took its batch: the frames that came meanwhile go to it. */
    public void release() {
        onFlushed.run();
    }
}
