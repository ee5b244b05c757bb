package unnamed;

import kotlin.jvm.functions.Function2;

/** Effects under the holder name the breathing sampler's provider calls (ContentRenderer3). */
public final class UiEffects {
    private UiEffects() {
    }

    /** A launched effect of two keys (ComposeHelpers.launchedEffectTwoKeys): block runs again when either key changes. */
    public static void rememberKeyedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        ComposeHelpers.launchedEffectTwoKeys(key1, key2, block, composer);
    }
}
