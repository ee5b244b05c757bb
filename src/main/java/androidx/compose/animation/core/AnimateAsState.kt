package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import unnamed.AudioDispatcher
import unnamed.PaintState
import unnamed.State

/** A state that follows targetValue: each new target is reached from the value shown, along the tween, frame by frame. */
@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = tween(), label: String = "FloatAnimation"): State<Float> =
    animateAsState(targetValue, animationSpec) { from, to, progress -> from + (to - from) * progress }

/** The same for a size in dp (a PaintState, as the button's press offset reads it). */
@Composable
fun animateDpAsState(targetValue: PaintState, animationSpec: AnimationSpec<PaintState> = tween(), label: String = "DpAnimation"): State<PaintState> =
    animateAsState(targetValue, animationSpec) { from, to, progress -> PaintState(from.value + (to.value - from.value) * progress) }

/** The same for a colour (a packed colour), each channel mixed on the way. */
@Composable
fun animateColorAsState(targetValue: Long, animationSpec: AnimationSpec<Long> = tween(), label: String = "ColorAnimation"): State<Long> =
    animateAsState(targetValue, animationSpec) { from, to, progress -> AudioDispatcher.lerp(from, to, progress) }

@Composable
private fun <T> animateAsState(targetValue: T, animationSpec: AnimationSpec<T>, lerp: (T, T, Float) -> T): State<T> {
    val state = remember { mutableStateOf(targetValue) }
    val spec = animationSpec as TweenSpec<T>
    LaunchedEffect(targetValue) {
        val from = state.value
        if (from == targetValue) return@LaunchedEffect
        spec.runFrames { progress ->
            state.value = if (progress >= 1f) targetValue else lerp(from, targetValue, progress)
            true
        }
    }
    return state
}
