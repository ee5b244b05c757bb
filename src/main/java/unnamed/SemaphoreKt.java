package unnamed;

/** The semaphore's shared settings: how many waiters one segment of its queue holds. */
public final class SemaphoreKt {
    public static final int segmentSize = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);

    private SemaphoreKt() {
    }
}
