package unnamed;

import androidx.compose.animation.core.TweenKt;
import androidx.compose.animation.core.TweenSpec;

/** The animation specs the chat panel builds. */
public final class AnimSpecs {
    private AnimSpecs() {
    }

    /** A tween of durationMillis along easing; mask bit 4 gives the standard easing instead (bit 2, no delay, always holds). */
    public static TweenSpec tween(int durationMillis, int mask, EasingCurve easing) {
        return TweenKt.tween(durationMillis, 0, (mask & 4) != 0 ? TweenKt.getFastOutSlowInEasing() : easing);
    }

    /** A spring of the stiffness (VisibilityAnimation's hide): Background's, which the carried animatable runs. */
    public static ShadowElement spring(float stiffness, int mask, Object visibilityThreshold) {
        return Background.spring(stiffness, mask, visibilityThreshold);
    }

    /** What the stop button does, for its description (status_stop_desc): it asks first when confirm is set, else it stops at once. */
    public static String stopDescription(boolean confirm, Composer composer) {
        return StringResources.string(confirm ? com.pelritra.hypernova.R.string.status_stop_confirm : com.pelritra.hypernova.R.string.status_stop_now, composer);
    }

    /** The bottom sheet (BottomSheets.sheet) under the name the chat's usage sheet calls it by; its dismiss is any function of no argument. */
    public static void bottomSheet(String title, Callback0 onDismiss, PaintState maxHeight, boolean fullHeight, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        BottomSheets.sheet(title, onDismiss::invoke, maxHeight, fullHeight, (ComposableBlock) content, composer, changed, defaults);
    }

}
