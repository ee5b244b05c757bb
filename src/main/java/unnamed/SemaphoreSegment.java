package unnamed;

/** One segment of a semaphore's queue of waiters: its id, the one before it, and how many point at it. */
public final class SemaphoreSegment implements lo2 {
    public final long id;
    public final SemaphoreSegment prev;
    public int pointers;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
