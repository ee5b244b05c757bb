package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** How a bring-into-view run (CancellableJobRunner) moves its container: the tween it scrolls along. */
class AnimationConfig(@JvmField val spec: TweenSpec<Float> = tween())
