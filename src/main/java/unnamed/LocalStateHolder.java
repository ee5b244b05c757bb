package unnamed;

/**
 * The value that DefaultLocalProvider kind 15 makes on each call. No first-commit file reads a member of it
 * (lead 17:57: its plainest form).
 */
public final class LocalStateHolder {
}
