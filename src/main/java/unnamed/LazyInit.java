package unnamed;

/**
 * The lazy holder that DefaultLocalProvider kinds 21 and 22 read to make sure it is initialised. No first-commit
 * file shows its value (lead 17:57: its plainest form), so it holds null.
 */
public final class LazyInit {
    public static final SafeLazy INSTANCE = new SafeLazy(() -> null);
}
