package unnamed;

import androidx.compose.foundation.CanvasKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;

/** Effects, drawing and padding in the forms the chat panel calls them. */
public final class EffectsUi {
    /** A coroutine scope in the composition's effect context, for the caller to remember: forgotten, it is cancelled. */
    public static UiCoroutineScope rememberScope(Composer composer) {
        CoroutineContext context = composer.effectCoroutineContext.plus(SupervisorKt.SupervisorJob(null));
        return () -> context;
    }

    private EffectsUi() {
    }

    /** A launched effect restarted when key changes. */
    public static void launch1(Callback2 block, Composer composer, Object key) {
        ComposeHelpers.launchedEffect(block, composer, key);
    }

    /** A launched effect restarted when either key changes. */
    public static void launch2(Object key1, Object key2, Callback2 block, Composer composer) {
        ComposeHelpers.launchedEffectTwoKeys(key1, key2, block, composer);
    }

    /** A node of the modifier's size that runs onDraw on its draw scope. */
    public static void canvas(int changed, Callback1 onDraw, Composer composer, Modifier modifier) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** Horizontal and vertical padding; bit 2 of mask leaves vertical out. */
    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return Padding.padding(modifier, horizontal, vertical, mask);
    }

    /** AnimatedVisibility (HypernovaUiUtils'); defaults has the bits of the arguments left at their defaults. */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        HypernovaUiUtils.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
