package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomic int count (the offline queue's in-flight count, a device's message count). */
public final class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initialValue) {
        super(initialValue);
    }
}
