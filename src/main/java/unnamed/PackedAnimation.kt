package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// A packed value (two floats in a long) moving toward the target a state derives, as ComposeLambda4 15's modifier
// animates it (nothing builds that kind yet): the converter and threshold the animatable is built with, the animatable,
// the effect that moves it whenever the target changes, and the reader of where it stands.
object PackedAnimation {
    /** A packed value as a two-float vector and back (the animation state's velocity is such a vector). */
    @JvmField
    val CONVERTER = ScreenPair(
        Mapper2 { Vector2DAnimation(OffsetMath.x((it as PackedValue).value), OffsetMath.y(it.value)) },
        Mapper2 { PackedValue(OffsetMath.pack((it as Vector2DAnimation).v1, it.v2)) },
    )

    /** Half a pixel along each axis: closer than that, the value is at its target. */
    @JvmField
    val THRESHOLD = OffsetMath.pack(0.5f, 0.5f)
}

/**
 * A packed value that animates: the carried animatable (AnimatedValueState) under the name ComposeLambda4 15 builds it by,
 * its state the AnimationState the reader reads.
 */
class AnimatableValue(initialValue: PackedValue, converter: ScreenPair, threshold: PackedValue, mask: Int) {
    @JvmField
    val animated = AnimatedValueState(initialValue, converter, threshold, mask)

    @JvmField
    val state: AnimationState = animated.state
}

/** The animatable's effect (kind 6): each new target the state derives moves the animatable there. */
class AnimateEffect(private val target: State<*>, private val animatable: AnimatableValue, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : EffectBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { snapshotFlow { target.value as PackedValue }.collect { animatable.animated.animateTo(it) } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Where the animation stands (kind 0): the state's packed value. */
class AnimatableReader(private val state: AnimationState, @Suppress("UNUSED_PARAMETER") kind: Int) : Provider2 {
    override fun invoke(): Any? = state.value
}
