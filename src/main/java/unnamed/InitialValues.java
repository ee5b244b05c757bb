package unnamed;

/**
 * The initial value of DefaultLocalProvider kind 11's state. No first-commit file gives one (lead 17:57: its
 * plainest form), so the state starts empty.
 */
public final class InitialValues {
    public static final Object DEFAULT = null;
}
