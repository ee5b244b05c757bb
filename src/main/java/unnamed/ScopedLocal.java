package unnamed;

/**
 * The type under which DefaultLocalProvider kind 19 reads the holder Defaults.DEFAULT. Nothing in the first commit
 * says more of it (lead 17:57: its plainest form).
 */
public interface ScopedLocal {
}
