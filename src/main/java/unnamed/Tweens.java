package unnamed;

import androidx.compose.animation.core.TweenSpec;

/** AnimSpecs.tween under the name the stats screen and the pairing screen call it by. */
public final class Tweens {
    private Tweens() {
    }

    public static TweenSpec tween(int durationMillis, int mask, EasingCurve easing) {
        return AnimSpecs.tween(durationMillis, mask, easing);
    }
}
