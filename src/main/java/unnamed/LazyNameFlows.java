package unnamed;

/**
 * The names and flows that DefaultLocalProvider kinds 21 to 24 read. No first-commit file shows their values
 * (lead 17:57: their plainest form), so the names are null and create gives null.
 */
public final class LazyNameFlows {
    public static final Lazy primary = () -> null;
    public static final Lazy secondary = () -> null;

    public static Object create(boolean primary) {
        return null;
    }
}
