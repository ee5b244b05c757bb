package unnamed;

/** A disposable effect under the name the carried Crossfade's content calls. */
public final class Effects {
    private Effects() {
    }

    public static void disposableEffect(Object key, Mapper2 effect, Composer composer) {
        ComposeHelpers.disposableEffect(key, effect, composer);
    }
}
