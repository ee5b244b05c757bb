package unnamed;

/**
 * The flags that Defaults' class initialisation reads. No first-commit file sets one (lead 17:57: its plainest
 * form), so none is set.
 */
public final class PlatformDefaults {
    public static final int flags = 0;
}
