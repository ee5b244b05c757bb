package androidx.compose.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.runFrames
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import unnamed.LayoutSpecFactory
import unnamed.MutableState

// What a Crossfade shows: the state it fades in, the one it fades out (none once the fade is over) and the fade's progress.
private class CrossfadeState(var current: Any?) {
    var previous: Any? = null
    var fading = false
    var progress = MutableState(1f)
}

/**
 * The content of targetState; when targetState changes, the new content fades in over the old one, which fades out,
 * along the tween (LayoutSpecFactory: duration, delay, easing; the default tween when null). The content is the Java
 * screens' block, given the state it shows.
 */
@Composable
fun Crossfade(
    targetState: Any?,
    modifier: Modifier,
    animationSpec: LayoutSpecFactory?,
    label: String,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    val state = remember { CrossfadeState(targetState) }
    if (state.current != targetState) {
        state.previous = state.current
        state.current = targetState
        state.fading = true
        state.progress = MutableState(0f)
    }
    val progress = state.progress
    LaunchedEffect(targetState) {
        if (progress.value < 1f) {
            val spec: TweenSpec<Float> = if (animationSpec == null) tween() else TweenSpec(
                animationSpec.`$columns`, animationSpec.`$rows`, animationSpec.alignment as? Easing ?: Easing { it })
            spec.runFrames { progress.value = it; true }
        }
    }
    if (state.fading && progress.value >= 1f) state.fading = false
    Box(modifier) {
        val previous = state.previous
        if (state.fading) {
            Box(Modifier.graphicsLayer { setScaleZ(1f - progress.value) }) { content.invoke(previous, currentComposer, 0) }
        }
        Box(Modifier.graphicsLayer { setScaleZ(progress.value) }) { content.invoke(state.current, currentComposer, 0) }
    }
}
