package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A timeout that a watchdog thread acts on: entries wait in a list from head, soonest timeoutAt
 * first, and run when their time is up. The watchdog leaves after idleTimeoutMillis without
 * entries.
 */
public abstract class CallQueue extends Timeout implements Runnable {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60L);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static CallQueue head;

    public CallQueue next;
    public long timeoutAt;
}
