package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A callback chosen by kind over the values it captured. Kind 4 takes a waiter (first) out of an
 * OfflineQueue waiter registry (second) when its handle is disposed, as long as the registry is
 * still in the generation captured at registration (third, an IntHolder): the waiter is dropped
 * from the waiting list and the count of waiters lowered. A later generation has already drained
 * or failed it.
 */
public final class CallbackLambda implements Provider2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CallbackLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        OfflineQueue registry = (OfflineQueue) second;
        synchronized (registry.source) {
            AtomicInteger count = (AtomicInteger) registry.content;
            int current = count.get();
            if ((current >>> 27 & 0xf) == ((IntHolder) third).value && ((ObserverList) registry.extra).remove(first)) {
                count.decrementAndGet();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
