package unnamed;

/** A per-thread slot that text drawing (EllipsisMarginSpan) reads on the last line of a layout. */
public final class LocalPool {
    public static final ThreadLocal INSTANCE = new ThreadLocal();

    private LocalPool() {
    }
}
