package unnamed;

/** The outcome a long-press wait keeps while its watch runs (TimeoutContinuation's, a LongPressResult). */
public final class AwaitTarget {
    public Object value;
}
