package unnamed;

/** A holder several screens reach under this short name; each member hands on to the one name. */
public final class uu2 {
    private uu2() {
    }

    /** The D65 white point in XYZ (Y = 100), the white that ViewingConditions.SRGB adapts to. */
    public static final float[] e = {95.047f, 100.0f, 108.883f};

    /** The matrix from XYZ to the CAM16 cone responses, one row per response (red, green, blue). */
    public static final float[][] c = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f},
    };

    /** The relative luminance Y of a mid-grey background (L* = 50): 100 * ((50 + 16) / 116)^3, about 18.42. */
    public static float l0() {
        double f = (50.0 + 16.0) / 116.0;
        return (float) (100.0 * f * f * f);
    }

    /** Padding.padding on each side. */
    public static Modifier c0(Modifier modifier, float start, float top, float end, float bottom) {
        return Padding.padding(modifier, start, top, end, bottom);
    }

    /** Padding.padding on each side, the sides in mask's bits at their defaults. */
    public static Modifier d0(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Padding.padding(modifier, start, top, end, bottom, mask);
    }

    /** Padding.padding on all sides. */
    public static Modifier Z(Modifier modifier, float all) {
        return Padding.padding(modifier, all);
    }

    /** A launched effect of one key (ComposeHelpers.launchedEffect). */
    public static void r(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        ComposeHelpers.launchedEffect(block, composer, key);
    }

    /**
     * Padding around a list's content: vertical on top and bottom, nothing at the sides. Bit 1 of the mask leaves the
     * vertical to its default, which is the wheel's (WheelPicker, 220 dp high with 44 dp rows): two rows, so that any row,
     * the first and the last too, can stand in the middle, where a tapped row goes and the selection is read.
     */
    public static d32 x(float vertical, int mask) {
        float padding = (mask & 1) != 0 ? 88.0f : vertical;
        return new d32(0.0f, padding, 0.0f, padding);
    }

    /** A canvas: a spacer of the modifier's size that runs draw behind. */
    public static void g(int changed, kotlin.jvm.functions.Function1 draw, Composer composer, Modifier modifier) {
        Spacers.spacer(composer, l02.J(modifier, draw));
    }

    /** kotlinx's coroutineScope, called with the caller's continuation (the recomposer's run block). */
    public static Object O(Object block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, continuation);
    }

    /** A launched effect with two keys (ComposeHelpers.launchedEffectTwoKeys) under the name the voice settings call. */
    public static void s(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        ComposeHelpers.launchedEffectTwoKeys(key1, key2, block, composer);
    }

    /**
     * rememberCoroutineScope's scope, for callers that remember it themselves: it runs in the
     * composition's effect context and is cancelled when the composition forgets it.
     */
    public static kotlinx.coroutines.CoroutineScope P(Composer composer) {
        return new RememberedCoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(composer.effectCoroutineContext));
    }

    private static final class RememberedCoroutineScope implements kotlinx.coroutines.CoroutineScope, androidx.compose.runtime.RememberObserver {
        private final kotlin.coroutines.CoroutineContext context;

        RememberedCoroutineScope(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            kotlinx.coroutines.JobKt.cancel(context, null);
        }

        @Override
        public void onAbandoned() {
            kotlinx.coroutines.JobKt.cancel(context, null);
        }
    }

    /** AnimatedVisibility (EffectsUi.animatedVisibility) in the form the voice settings call it. */
    public static void c(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        EffectsUi.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** EffectsUi.paddingWithDefaults (horizontal and vertical padding; bit 1 of mask leaves vertical out). */
    public static Modifier b0(Modifier modifier, float horizontal, float vertical, int mask) {
        return EffectsUi.paddingWithDefaults(modifier, horizontal, vertical, mask);
    }

    /** A disposable effect of one key (ComposeHelpers.disposableEffect). */
    public static void k(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        ComposeHelpers.disposableEffect(key, effect, composer);
    }

    /**
     * A side effect: effect runs on every composition that reaches it. The composer applies its
     * changes as it composes, so the effect runs in place.
     */
    public static void D(kotlin.jvm.functions.Function0 effect, Composer composer) {
        effect.invoke();
    }

    /** The view model's coroutine scope (HypernovaUiUtils.getViewModelScope) under the name ChangeCollector calls. */
    public static kotlinx.coroutines.CoroutineScope V(ViewModel viewModel) {
        return HypernovaUiUtils.getViewModelScope(viewModel);
    }

    /** A disposable effect renewed when any of the keys changes (DisposableEffect with keys): the lazy layout's prefetch. */
    public static void m(Object[] keys, vs0 effect, Composer composer) {
        ComposeHelpers.disposableEffectKeys(keys, effect, composer);
    }
}
