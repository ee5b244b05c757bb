package unnamed;

/** The empty array that ValueProvider3 reads before a list of two entries is made. */
public final class SharedArrays {
    public static final Object[] EMPTY = new Object[0];
}
