package unnamed;

/** The current thread's id, as the thread-value tables key their entries. */
public final class Threads {
    private Threads() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
