package androidx.compose.animation

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.runFrames
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.LayerProperties
import unnamed.Objects2

/** The two states a change of content goes between. */
class AnimatedContentTransitionScope<S>(val initialState: S, val targetState: S)

/** How new content comes in: faded in by the tween (the old content leaves at once). */
class ContentTransform(val fadeIn: TweenSpec<Float>)

/** What the content of an AnimatedContent runs in. */
interface AnimatedContentScope

private object AnimatedContentScopeInstance : AnimatedContentScope

/** The content of the target state; when the state changes, the new content fades in as transitionSpec says. */
@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { ContentTransform(tween()) },
    label: String = "AnimatedContent",
    content: @Composable AnimatedContentScope.(S) -> Unit,
) {
    val shown = remember { arrayOfNulls<Any?>(1).also { it[0] = targetState } }
    @Suppress("UNCHECKED_CAST")
    val from = shown[0] as S
    shown[0] = targetState
    // The first state shows at once; each later one starts transparent.
    val alpha = remember(targetState) { mutableStateOf(if (from == targetState) 1f else 0f) }
    val spec = remember(targetState) { AnimatedContentTransitionScope(from, targetState).transitionSpec().fadeIn }
    LaunchedEffect(targetState) {
        if (alpha.value < 1f) {
            spec.runFrames { progress ->
                alpha.value = progress
                progress < 1f
            }
        }
    }
    val shownAlpha = alpha.value
    val faded = Objects2.graphicsLayer(modifier) { layer: LayerProperties -> layer.setScaleZ(shownAlpha) }
    Box(faded) {
        AnimatedContentScopeInstance.content(targetState)
    }
}
