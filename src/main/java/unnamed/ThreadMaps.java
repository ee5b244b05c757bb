package unnamed;

/** The empty thread-value table every table grows from. */
public final class ThreadMaps {
    public static final ThreadValueTable EMPTY = new ThreadValueTable(new long[0], new Object[0]);

    private ThreadMaps() {
    }
}
