package unnamed;

/** The effect helpers under the names SaveableStateHolder calls. */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** A disposable effect on key (ComposeHelpers.disposableEffect): effect runs when remembered, its action when forgotten. */
    public static void rememberCallback(Object key, Mapper2 effect, Composer composer) {
        ComposeHelpers.disposableEffect(key, effect, composer);
    }
}
