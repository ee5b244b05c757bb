package androidx.compose.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.AnimatedComposable
import unnamed.ComposableBlock
import unnamed.ComposableLambdaImpl
import unnamed.Composer
import unnamed.LayoutSpecFactory
import unnamed.Transitions

/**
 * The content of targetState (j7.c, the first commit's Crossfade). The states a transition of targetState shows are
 * each composed, keyed by the state, in the first commit's AnimatedComposable: a box at the transition's alpha for it
 * (1 for the target), so when targetState changes the new content fades in over the old, which fades out, along the
 * tween (LayoutSpecFactory: duration, delay, easing; the default tween when null). Once the transition stands, only
 * the target's content is left. The content is the Java screens' block, given the state it shows.
 */
@Composable
fun Crossfade(
    targetState: Any?,
    modifier: Modifier,
    animationSpec: LayoutSpecFactory?,
    label: String,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    val transition = Transitions.updateTransition(targetState, label, currentComposer as Composer, 0)
    val spec: TweenSpec<Float> = if (animationSpec == null) tween() else TweenSpec(
        animationSpec.`$columns`, animationSpec.`$rows`, animationSpec.alignment as? Easing ?: Easing { it })
    // A screen's content block is composed as it is; a plain function goes in a block of its own.
    val block = content as? ComposableLambdaImpl ?: remember { ComposableBlock(label.hashCode(), true, content) }.also { it.update(content) }
    val shown = remember(transition) { mutableListOf(transition.currentState()) }
    val target = transition.targetState.value
    if (transition.currentState() == target) {
        shown.retainAll { it == target }
        if (shown.isEmpty()) shown.add(target)
    } else if (target !in shown) {
        shown.add(target)
    }
    Box(modifier) {
        val composer = currentComposer
        for (state in shown) {
            composer.startMovableGroup(-1, state)
            AnimatedComposable(transition, spec, state, block).invoke(composer, 0)
            composer.endMovableGroup()
        }
    }
}
