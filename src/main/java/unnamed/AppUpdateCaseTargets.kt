package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.mutableStateOf

/*
 * The targets of AppUpdateCoroutine's cases 5 (a progress bar run to its end) and 7 (an elapsed timer), written from
 * their bodies alone (no file builds these cases yet): each holds just what its case reads.
 */

/** Case 5's spec: a float animation's. */
typealias AnimSpec = AnimationSpec<Float>

/** Case 7's receiver: the produceState scope of the elapsed milliseconds. */
typealias ElapsedState = ProduceStateScope<Long>

/** Case 7's stored timer: the milliseconds it showed last. */
class TimerInfo(@JvmField val elapsed: Long)

/** Case 5's bar: its progress (0 to 1) and whether it is animating. */
class ProgressBarState {
    @JvmField val progress = Animatable<Float, AnimationVector1D>(0f)
    @JvmField val animating = mutableStateOf(false)

    fun setAnimating(animating: Boolean) {
        this.animating.value = animating
    }
}

/** Who is told case 5's progress each frame. */
fun interface ProgressCallback {
    fun onProgress(progress: Float)
}

/** Each frame of case 5's animation (kind 0): the bar's progress handed to the callback. */
class ProgressUpdate(private val callback: ProgressCallback, private val state: ProgressBarState, private val kind: Int) :
    (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) = callback.onProgress(animatable.value as Float)
}
