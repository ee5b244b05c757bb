package unnamed;

/**
 * The changed flags a restarted composable passes on, under the names its callers give
 * ComposeConstants2.updateChangedFlags.
 */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int update(int flags) {
        return ComposeConstants2.updateChangedFlags(flags);
    }

    public static int updateChanged(int flags) {
        return ComposeConstants2.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return ComposeConstants2.updateChangedFlags(flags);
    }
}
