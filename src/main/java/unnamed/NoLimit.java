package unnamed;

/** No reset time is known for the window. */
public final class NoLimit extends UsageLimit {
    public static final NoLimit INSTANCE = new NoLimit();

    private NoLimit() {
    }
}
