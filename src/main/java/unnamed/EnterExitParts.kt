package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.ui.unit.IntSize

// The parts HypernovaUiUtils.AnimatedEnterExit builds its child transition's enter and exit from: the blocks it
// remembers, the veil, the scope its content runs in, and the modifiers that lay out and draw the content at each
// frame's values (DeferredAnimation.value over the child transition).

/** Kind 0: the end of the parent transition (EnterExit.observeTransition): the pending target's visibility is forgotten. */
class VisibilityLambdas(private val kind: Int, private val wasVisible: MutableState<Any?>) : Lambda0 {
    override fun invoke(): Any {
        wasVisible.value = false
        return Unit
    }
}

/** Kind 10: the child transition's disposable effect: the parent runs it while it is composed. */
class PairLambdas2(private val kind: Int, private val parent: Transition, private val child: Transition) : Lambda1 {
    override fun invoke(scope: Any?): Any {
        parent.addTransition(child)
        return DisposeAction { parent.removeTransition(child) }
    }
}

/**
 * The blocks of the enter and exit code: the zero offset and size an exit is frozen at, a veil colour as a vector,
 * the Boolean state of a visibility transition as its visibility, and the empty size a default expand starts from.
 */
class TransitionLambdas(private val kind: Int) : Lambda1 {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> 0L
        1 -> IntSize(0, 0)
        2 -> (value as Long).let { c -> floatArrayOf(Color.alpha(c), channel(c, 16), channel(c, 8), channel(c, 0)) }
        else -> value
    }

    private fun channel(color: Long, shift: Int): Float = ((color ushr 32).toInt() shr shift and 0xff) / 255f

    companion object {
        @JvmField val zeroOffset = TransitionLambdas(0)
        @JvmField val zeroSize = TransitionLambdas(1)
        @JvmField val veilToVector = TransitionLambdas(2)
        @JvmField val rowVisible = TransitionLambdas(3)
        @JvmField val columnVisible = rowVisible
        @JvmField val plainVisible = rowVisible
        @JvmField val expandFull = zeroSize
        @JvmField val shrinkFull = zeroSize
    }
}

/** Kind 2: a veil's vector (alpha, red, green, blue) back to its colour, each part along the easing. */
class ConverterLambdas(private val kind: Int, private val easing: Easing) : Lambda1 {
    override fun invoke(value: Any?): Any {
        val v = (value as FloatArray).map { (easing.transform(it.coerceIn(0f, 1f)) * 255f).toInt().toLong() }
        return ((v[0] shl 24) or (v[1] shl 16) or (v[2] shl 8) or v[3]) shl 32
    }
}

/** Whether the content gets a layer of its own: always. */
class EnterExitLambdas : Lambda0, ks0 {
    override fun invoke(): Any = true

    override fun a(): Any = true

    companion object {
        @JvmField val alwaysTrue = EnterExitLambdas()
    }
}

/** Kind 0 gives the veil (its modifier local's value); kind 1, the child transition's end, lifts it. */
class VeilLambdas(private val veil: VeilState, private val kind: Int) : Lambda0 {
    override fun invoke(): Any = if (kind == 0) veil else veil.setEnabled(false)
}

/** The content's layer clips to its bounds when a change of size clips them and the content is layered. */
class LayerLambdas(private val shouldLayer: Lambda0, private val clipToLayer: Boolean) : Lambda1 {
    override fun invoke(layer: Any?): Any {
        (layer as LayerProperties).setClip(!clipToLayer && shouldLayer.invoke() == true)
        return Unit
    }
}

/** AnimatedVisibilityImpl's layout: the content at its own size at the top left. */
class LayoutLambdas(private val visible: Lambda1, private val transition: Transition) : Lambda3 {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any {
        val placeable = (measurable as MeasurableItem).child.measure((constraints as ConstraintSet).value)
        return (scope as MeasureContext).factory.createLayoutWithoutOverride(placeable.width, placeable.height, emptyMap<Any, Any>(),
            Mapper2 { OffsetWriter.place(it, placeable, 0, 0); Unit })
    }
}

/** The content goes once its transition stands and heads at PostExit (AnimatedVisibilityImpl's default). */
class ShouldDispose : Lambda2 {
    override fun invoke(current: Any?, target: Any?): Any = current == EnterExitState.PostExit && target == EnterExitState.PostExit

    companion object {
        @JvmField val defaultBlock = ShouldDispose()
    }
}

/** Kind 3: AnimatedEnterExit's dispose decision, produced again whenever its key changes. */
class SuspendLambdas(private val transition: Transition, private val shouldDispose: MutableState<Any?>, private val unused: Any?, private val kind: Int) : Lambda2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any {
        (scope as MutableState<Any?>).value = (shouldDispose.value as Lambda2).invoke(transition.currentState(), transition.targetState.value)
        return Unit
    }
}

/** The smallest change each kind of value animates by (VisibilityThresholdMap): a pixel, a pixel, a hundredth. */
object VisibilityThresholds {
    @JvmField val map: Map<Any, Any> = mapOf(UiKit.intOffsetConverter to 0x100000001L, UiKit.intSizeConverter to IntSize(1, 1), UiKit.floatConverter to 0.01f)
}

/** A colour over the content while it enters or exits (none unless tint is set), and its offset, alpha and scale. */
class VeilState : pu2 {
    @JvmField var tint: Long = Color.UNSPECIFIED
    @JvmField var offset: Long = 0L
    @JvmField var alpha: Float = 1f
    @JvmField var scale: Float = 1f
    @JvmField var enabled: Boolean = false

    fun setEnabled(on: Boolean) {
        enabled = on
    }
}

/** The scope AnimatedEnterExit's content runs in: AnimatedVisibility's, with the veil it is drawn under. */
class AnimatedVisibilityScope : ld, VisibilityScope, ModelBar, OverlayScope, ModifierScope, Context2 {
    @JvmField val veil = VeilState()
}

/** The content's children stacked at the top left; the node wraps them. */
class AnimatedVisibilityMeasurePolicy(@JvmField val scope: AnimatedVisibilityScope) : MeasurePolicy {
    override fun measure(scope: LayoutFactory, measurables: List<*>, constraints: Long): TextSource =
        ComposeConstants.STACK.measure(scope, measurables, constraints)
}

/** A key of a value the modifiers below a provider read (the veil's: Specs.veilLocal). */
class ModifierLocalKey(@JvmField val defaultValue: Lambda0)

/** Gives the key's value to the modifiers below it. */
class ModifierLocalProvider(@JvmField val key: ModifierLocalKey, @JvmField val value: Lambda0) : ModifierNodeElement() {
    override fun create(): ModifierNode = object : ModifierNode() {}

    override fun update(node: ModifierNode) {}

    override fun equals(other: Any?): Boolean = other is ModifierLocalProvider && other.key === key && other.value === value

    override fun hashCode(): Int = key.hashCode() * 31 + value.hashCode()
}

/**
 * The content's alpha and scale at this frame: the fade's and scale's values of the states the child transition
 * runs between (1 while visible), along the enter's spec on the way in and the exit's on the way out.
 */
class GraphicsLayerBlock(
    private val alpha: DeferredAnimation?, private val veil: VeilState, private val scale: DeferredAnimation?,
    private val transition: Transition, private val enter: EnterSpec, private val exit: ExitSpec, private val origin: DeferredAnimation?,
) : kj0 {
    private val entering get() = transition.targetState.value == EnterExitState.Visible

    fun alpha(): Float = alpha?.value(if (entering) enter.data.fade?.spec else exit.data.fade?.spec) {
        when (it) {
            EnterExitState.PreEnter -> enter.data.fade?.alpha ?: veil.alpha
            EnterExitState.PostExit -> exit.data.fade?.alpha ?: veil.alpha
            else -> 1f
        }
    } as Float? ?: 1f

    fun scale(): Float = scale?.value(if (entering) enter.data.scale?.spec else exit.data.scale?.spec) {
        when (it) {
            EnterExitState.PreEnter -> enter.data.scale?.scale ?: veil.scale
            EnterExitState.PostExit -> exit.data.scale?.scale ?: veil.scale
            else -> 1f
        }
    } as Float? ?: 1f
}

/** The veil's colour over the content, from the tint while hidden to none while visible. */
class VeilModifier(
    @JvmField val transition: Transition, @JvmField val animation: DeferredAnimation, @JvmField val enter: EnterSpec,
    @JvmField val exit: ExitSpec, @JvmField val veil: VeilState,
) : ModifierNodeElement() {
    override fun create(): ModifierNode = VeilNode(this)

    override fun update(node: ModifierNode) {
        (node as VeilNode).element = this
    }

    override fun equals(other: Any?): Boolean = other is VeilModifier && other.animation === animation && other.veil === veil

    override fun hashCode(): Int = animation.hashCode() * 31 + veil.hashCode()

    private class VeilNode(var element: VeilModifier) : ModifierNode(), DrawNode {
        override fun draw(scope: DrawScope) {
            scope.drawContent()
            val veil = element.veil
            val color = element.animation.value(null) { if (it == EnterExitState.Visible) veil.tint and 0xffffffffL else veil.tint } as Long
            scope.canvas.drawColor((color ushr 32).toInt())
        }
    }
}

/**
 * The node NodeSpec (the enter and exit's modifier element) makes: the content's bounds and place at this frame. Its size
 * changes between the enter's (or exit's) size and its own, placed in the bounds by the alignment, moved by the slide,
 * and drawn at the layer block's alpha and scale. u is the child transition, v/w/x the size, alignment offset and slide
 * animations, y/z the enter and exit, A the veil, B whether the content is layered, C the layer block. It is measured
 * again on each frame of the transition's run, since it reads the run's values as it measures.
 */
class xj0(
    @JvmField var u: eb3, @JvmField var v: za3?, @JvmField var w: za3?, @JvmField var x: za3?, @JvmField var y: yj0,
    @JvmField var z: pk0, @JvmField var A: pu2, @JvmField var B: ks0, @JvmField var C: kj0,
) : ModifierNode(), LayoutModifierNode, DrawNode, gs1 {
    override fun measure(scope: LayoutFactory, measurable: MeasurableChild, constraints: Long): TextSource {
        val transition = u as Transition
        val enter = y as EnterSpec
        val exit = z as ExitSpec
        val veil = A as VeilState
        val placeable = measurable.measure(constraints)
        val full = IntSize(placeable.width, placeable.height)
        val entering = transition.targetState.value == EnterExitState.Visible
        val change = if (entering) enter.data.changeSize else exit.data.changeSize
        val shown = (v as DeferredAnimation?)?.value(change?.spec) {
            when (it) {
                EnterExitState.PreEnter -> enter.data.changeSize?.size?.invoke(full) ?: full
                EnterExitState.PostExit -> exit.data.changeSize?.size?.invoke(full) ?: full
                else -> full
            }
        } as IntSize? ?: full
        val align = (w as DeferredAnimation?)?.value(change?.spec) {
            val packedFull = (full.width.toLong() shl 32) or (full.height.toLong() and 0xffffffffL)
            val packedShown = (shown.width.toLong() shl 32) or (shown.height.toLong() and 0xffffffffL)
            change?.alignment?.align(packedFull, packedShown, scope.layoutDirection) ?: 0L
        } as Long? ?: 0L
        val moved = (x as DeferredAnimation?)?.value(if (entering) enter.data.slide?.spec else exit.data.slide?.spec) {
            when (it) {
                EnterExitState.PreEnter -> enter.data.slide?.slideOffset?.invoke(full) ?: veil.offset
                EnterExitState.PostExit -> exit.data.slide?.slideOffset?.invoke(full) ?: veil.offset
                else -> 0L
            }
        } as Long? ?: 0L
        val left = (align shr 32).toInt() + (moved shr 32).toInt()
        val top = align.toInt() + moved.toInt()
        val width = SizeUtil.constrainWidth(shown.width, constraints)
        val height = SizeUtil.constrainHeight(shown.height, constraints)
        return scope.createLayoutWithoutOverride(width, height, emptyMap<Any, Any>(), Mapper2 { OffsetWriter.place(it, placeable, left, top); Unit })
    }

    override fun draw(scope: DrawScope) {
        val layer = C as GraphicsLayerBlock
        val alpha = layer.alpha()
        val scale = layer.scale()
        if (alpha >= 1f && scale == 1f) {
            scope.drawContent()
            return
        }
        val save = scope.canvas.saveLayerAlpha(0f, 0f, scope.width, scope.height, (alpha.coerceIn(0f, 1f) * 255).toInt())
        scope.canvas.scale(scale, scale, scope.width / 2f, scope.height / 2f)
        scope.drawContent()
        scope.canvas.restoreToCount(save)
    }
}
