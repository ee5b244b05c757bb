package unnamed;

/** Group helpers of the composer under the holder name the update card calls them by. */
public final class ComposerHelpers {
    /** The failure of a state with no group of its own (ComposeUtils.unexpectedGroup), for the caller to throw. */
    public static RuntimeException groupMismatch(int key, Composer composer, boolean isNode) {
        return ComposeUtils.unexpectedGroup(key, composer, isNode);
    }

    /** Opens the group of that key and puts a spacer of that height in it (ComposeUtils.drawFormatted). */
    public static void groupWithSpacer(float height, int key, Composer group, Composer composer, Modifier modifier) {
        ComposeUtils.drawFormatted(height, key, group, composer, modifier);
    }
}
