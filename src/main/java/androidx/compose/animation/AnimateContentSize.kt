/*
 * Makes a node's size follow its child's measured size along a tween, and clips drawing to that
 * size. On each measure the node restarts the animation from the size it last showed whenever the
 * child's size differs from the target, then eases the elapsed fraction and interpolates between
 * the two sizes. While the fraction is below 1 it posts a frame callback that remeasures, so
 * measuring repeats each frame until the tween ends.
 */
package androidx.compose.animation

import android.os.SystemClock
import android.view.Choreographer
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.fractionAt
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import unnamed.DrawNode
import unnamed.DrawScope
import unnamed.LayoutFactory
import unnamed.LayoutModifierNode
import unnamed.Mapper2
import unnamed.MeasurableChild
import unnamed.ModifierNode
import unnamed.ModifierNodeElement
import unnamed.OffsetWriter
import unnamed.SizeUtil
import unnamed.TextSource

/** When the content's size changes, the node's size follows it by the animation (a tween), clipping the content meanwhile. */
fun Modifier.animateContentSize(animationSpec: AnimationSpec<IntSize> = tween()): Modifier =
    andThen(ContentSizeElement(animationSpec as TweenSpec<IntSize>))

private class ContentSizeElement(val spec: TweenSpec<IntSize>) : ModifierNodeElement() {
    override fun create(): ModifierNode = ContentSizeNode(spec)

    override fun update(node: ModifierNode) {
        (node as ContentSizeNode).spec = spec
    }

    // Specs are compared by reference, so equal but distinct TweenSpec objects make unequal
    // elements.
    override fun equals(other: Any?): Boolean = other is ContentSizeElement && other.spec === spec

    override fun hashCode(): Int = spec.hashCode()
}

private class ContentSizeNode(var spec: TweenSpec<IntSize>) : ModifierNode(), LayoutModifierNode, DrawNode {
    private var shown: IntSize? = null
    private var from = IntSize(0, 0)
    private var target = IntSize(0, 0)
    /**
     * Halved so that now - startMillis cannot overflow: a positive uptime minus this stays in
     * range and gives a huge elapsed time, so the fraction is 1.
     */
    private var startMillis = Long.MIN_VALUE / 2

    override fun measure(scope: LayoutFactory, measurable: MeasurableChild, constraints: Long): TextSource {
        val placeable = measurable.measure(constraints)
        val content = IntSize(placeable.width, placeable.height)
        val now = SystemClock.uptimeMillis()
        val current = shown
        if (current == null) {
            // The first size is taken as it is: the animation counts as long over.
            from = content
            target = content
            startMillis = Long.MIN_VALUE / 2
        } else if (content != target) {
            // Starting from the shown size lets a change that arrives mid-animation continue from
            // where the size stands.
            from = current
            target = content
            startMillis = now
        }
        val fraction = spec.fractionAt((now - startMillis).toFloat())
        val progress = spec.easing.transform(fraction)
        // With from 100, target 200 and progress 0.5, the width is 100 + round(50) = 150.
        val size = IntSize(
            from.width + Math.round((target.width - from.width) * progress),
            from.height + Math.round((target.height - from.height) * progress),
        )
        shown = size
        if (fraction < 1f) {
            // The attachment check keeps a late callback from invalidating a node that has been
            // detached.
            Choreographer.getInstance().postFrameCallback { if (isAttached) invalidateMeasure() }
        }
        val width = SizeUtil.constrainWidth(size.width, constraints)
        val height = SizeUtil.constrainHeight(size.height, constraints)
        return scope.createLayoutWithoutOverride(width, height, emptyMap<Any, Any>(), object : Mapper2 {
            override fun map(obj: Any?): Any? {
                // The child keeps its full measured size at the origin; draw clips whatever lies
                // past the node's bounds.
                OffsetWriter.place(obj, placeable, 0, 0)
                return Unit
            }
        })
    }

    override fun draw(scope: DrawScope) {
        val save = scope.canvas.save()
        scope.canvas.clipRect(0f, 0f, scope.width, scope.height)
        scope.drawContent()
        scope.canvas.restoreToCount(save)
    }
}
