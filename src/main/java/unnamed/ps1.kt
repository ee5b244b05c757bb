package unnamed

import androidx.compose.animation.core.Easing

/** The easing that callers hand a tween by name (rw0.m0(duration, 2, ps1.a)): constant speed from start to end. */
object ps1 {
    @JvmField
    val a: Easing = Easing { fraction -> fraction }
}
