package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.fractionAt
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import unnamed.ComposableBlock
import unnamed.DrawNode
import unnamed.DrawScope
import unnamed.EnterSpec
import unnamed.ExitSpec
import unnamed.LayerProperties
import unnamed.LayoutFactory
import unnamed.LayoutModifierNode
import unnamed.Mapper2
import unnamed.MeasurableChild
import unnamed.ModifierNode
import unnamed.ModifierNodeElement
import unnamed.Objects2
import unnamed.OffsetWriter
import unnamed.SizeUtil
import unnamed.TextSource
import unnamed.TransitionData
import unnamed.Transitions

/**
 * What the content of an AnimatedVisibility runs in (ld is its name in ComposeLambdaHolder, ModelBar in SettingsContentLambda,
 * OverlayScope in ComposeLambda2).
 */
interface AnimatedVisibilityScope : unnamed.ld, unnamed.VisibilityScope, unnamed.ModelBar, unnamed.OverlayScope, unnamed.ModifierScope, unnamed.Context2

private object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope

/**
 * The content while visible. When visible changes, the parts of the enter (or exit) run on the frame clock, each
 * along its own tween: fade, scale, slide and change of size go from their hidden values to the shown ones (or
 * back); once every part of the exit has run, the content is removed. Content visible at the start shows at once.
 * The content is the Java screens' block, run with the scope as its receiver.
 */
@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterSpec = Transitions.fadeIn(tween<Float>(), 0).plus(Transitions.expandIn(tween<Float>(), 0)),
    exit: ExitSpec = Transitions.fadeOut(tween<Float>(), 0).plus(Transitions.shrinkOut(tween<Float>(), 0)),
    label: String = "AnimatedVisibility",
    content: ComposableBlock,
) {
    // How far each part is shown (0 hidden, 1 shown): fade, scale, slide, size.
    val shown = remember { Array(4) { mutableStateOf(if (visible) 1f else 0f) } }
    val data = if (visible) enter.data else exit.data
    LaunchedEffect(visible) {
        val target = if (visible) 1f else 0f
        val specs = arrayOf<AnimationSpec<*>?>(data.fade?.spec, data.scale?.spec, data.slide?.spec, data.changeSize?.spec)
        val from = FloatArray(4) { shown[it].value }
        val start = withFrameNanos { it }
        var running = true
        while (running) {
            val elapsed = (withFrameNanos { it } - start) / 1_000_000f
            running = false
            for (i in 0 until 4) {
                // A part this change lacks, or one already there, takes its end value at once.
                val spec = if (from[i] == target) null else specs[i] as? TweenSpec<*>
                val fraction = spec?.fractionAt(elapsed) ?: 1f
                val progress = if (spec == null || fraction >= 1f) 1f else spec.easing.transform(fraction)
                shown[i].value = from[i] + (target - from[i]) * progress
                if (fraction < 1f) running = true
            }
        }
    }
    val fade = shown[0].value
    val scale = shown[1].value
    val slide = shown[2].value
    val size = shown[3].value
    if (!visible && fade == 0f && scale == 0f && slide == 0f && size == 0f) return
    val alpha = data.fade?.let { it.alpha + (1f - it.alpha) * fade } ?: 1f
    val layerScale = data.scale?.let { it.scale + (1f - it.scale) * scale } ?: 1f
    val layered = Objects2.graphicsLayer(modifier.andThen(VisibilityElement(data, slide, size))) { layer: LayerProperties ->
        layer.setScaleZ(alpha)
        layer.setScaleX(layerScale)
        layer.setScaleY(layerScale)
        data.scale?.let { layer.setLayoutDirection(it.origin) } // the packed transform origin
    }
    Box(layered) {
        content.invoke(AnimatedVisibilityScopeInstance, currentComposer, 0)
    }
}

// The bounds (changed size, content placed in them by the alignment and moved by the slide) of one frame.
private class VisibilityElement(val data: TransitionData, val slide: Float, val size: Float) : ModifierNodeElement() {
    override fun create(): ModifierNode = VisibilityNode(this)

    override fun update(node: ModifierNode) {
        (node as VisibilityNode).element = this
        node.invalidateMeasure()
    }

    override fun equals(other: Any?): Boolean =
        other is VisibilityElement && other.data === data && other.slide == slide && other.size == size

    override fun hashCode(): Int = (data.hashCode() * 31 + slide.hashCode()) * 31 + size.hashCode()
}

private class VisibilityNode(var element: VisibilityElement) : ModifierNode(), LayoutModifierNode, DrawNode {
    override fun measure(scope: LayoutFactory, measurable: MeasurableChild, constraints: Long): TextSource {
        val placeable = measurable.measure(constraints)
        val full = IntSize(placeable.width, placeable.height)
        val change = element.data.changeSize
        var width = full.width
        var height = full.height
        var x = 0
        var y = 0
        if (change != null) {
            val hidden = change.size.invoke(full) as IntSize
            width = hidden.width + Math.round((full.width - hidden.width) * element.size)
            height = hidden.height + Math.round((full.height - hidden.height) * element.size)
            val packedFull = (full.width.toLong() shl 32) or (full.height.toLong() and 0xffffffffL)
            val packedShown = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
            val offset = change.alignment.align(packedFull, packedShown, scope.layoutDirection)
            x = (offset shr 32).toInt()
            y = offset.toInt()
        }
        element.data.slide?.let {
            val offset = it.slideOffset.invoke(full) as Long
            x += Math.round((offset shr 32).toInt() * (1f - element.slide))
            y += Math.round(offset.toInt() * (1f - element.slide))
        }
        val layoutWidth = SizeUtil.constrainWidth(width, constraints)
        val layoutHeight = SizeUtil.constrainHeight(height, constraints)
        return scope.createLayoutWithoutOverride(layoutWidth, layoutHeight, emptyMap<Any, Any>(), object : Mapper2 {
            override fun map(obj: Any?): Any? {
                OffsetWriter.place(obj, placeable, x, y)
                return Unit
            }
        })
    }

    override fun draw(scope: DrawScope) {
        if (element.data.changeSize?.clip != true) {
            scope.drawContent()
            return
        }
        val save = scope.canvas.save()
        scope.canvas.clipRect(0f, 0f, scope.width, scope.height)
        scope.drawContent()
        scope.canvas.restoreToCount(save)
    }
}
