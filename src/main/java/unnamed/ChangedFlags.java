package unnamed;

/** The change flags a restart passes on (ComposeConstants2.updateChangedFlags), as some screens call it. */
public abstract class ChangedFlags {
    public static int update(int flags) {
        return ComposeConstants2.updateChangedFlags(flags);
    }
}
