package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A lens bridge connection's input with a time limit: until deadline (epoch ms) while a request
 * is read, then, once setIdleTimeout is called, a limit on each wait for data (0: none). A read
 * that runs out of time calls onTimeout, which closes the socket, and fails with
 * SocketTimeoutException.
 */
public final class TimeoutPolicyStream extends FilterInputStream {
    private static final ScheduledExecutorService watchdog = Executors.newSingleThreadScheduledExecutor(
            new NamedDaemonThreadFactory(3));
    public final Mapper2 onTimeout;
    public volatile long deadline;
    private volatile int idleTimeout;
    private volatile boolean timedOut;

    public TimeoutPolicyStream(InputStream in, Mapper2 onTimeout) {
        super(in);
        this.onTimeout = onTimeout;
    }

    public void setIdleTimeout(int millis) {
        deadline = 0L;
        idleTimeout = millis;
    }

    @Override
    public int read() throws IOException {
        ScheduledFuture<?> timer = arm();
        try {
            return super.read();
        } catch (IOException e) {
            throw timedOut ? new SocketTimeoutException("lens bridge connection timed out") : e;
        } finally {
            if (timer != null) timer.cancel(false);
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        ScheduledFuture<?> timer = arm();
        try {
            return super.read(b, off, len);
        } catch (IOException e) {
            throw timedOut ? new SocketTimeoutException("lens bridge connection timed out") : e;
        } finally {
            if (timer != null) timer.cancel(false);
        }
    }

    private ScheduledFuture<?> arm() throws SocketTimeoutException {
        long limit = deadline > 0L ? deadline - System.currentTimeMillis() : idleTimeout;
        if (deadline <= 0L && idleTimeout <= 0) {
            return null;
        }
        if (limit <= 0L) {
            expire();
            throw new SocketTimeoutException("lens bridge connection timed out");
        }
        return watchdog.schedule(this::expire, limit, TimeUnit.MILLISECONDS);
    }

    private void expire() {
        timedOut = true;
        onTimeout.map(this);
    }
}
