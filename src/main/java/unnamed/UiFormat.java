package unnamed;

import androidx.compose.animation.core.TweenSpec;

/** The workflow editor's tween and permission mode title, under the holder it calls them from. */
public final class UiFormat {
    private UiFormat() {
    }

    /** A tween (AnimSpecs.tween). */
    public static TweenSpec tween(int durationMillis, int mask, EasingCurve easing) {
        return AnimSpecs.tween(durationMillis, mask, easing);
    }

    /** A permission mode's title (PermissionModeScreens.modeTitle). */
    public static String permissionModeLabel(String mode, Composer composer) {
        return PermissionModeScreens.modeTitle(mode, composer);
    }
}
