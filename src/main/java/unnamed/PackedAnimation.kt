package unnamed

import androidx.compose.animation.core.runFrames
import androidx.compose.animation.core.tween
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

/** A packed value that animates (its state an AnimationState); a new target takes over from the running move. */
class AnimatableValue(initialValue: PackedValue, converter: ScreenPair, @JvmField val threshold: PackedValue, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField
    val state = AnimationState(converter, initialValue, null, 4)

    /** Moves the value to target along the default tween, a step each frame. */
    @Suppress("UNCHECKED_CAST")
    suspend fun animateTo(target: PackedValue) {
        val from = (state.value as PackedValue).value
        val value = state.valueState as MutableState<Any?>
        state.isRunning = true
        try {
            tween<Float>().runFrames { progress ->
                val x = OffsetMath.x(from) + (OffsetMath.x(target.value) - OffsetMath.x(from)) * progress
                val y = OffsetMath.y(from) + (OffsetMath.y(target.value) - OffsetMath.y(from)) * progress
                value.value = if (progress >= 1f) target else PackedValue(OffsetMath.pack(x, y))
                true
            }
        } finally {
            state.isRunning = false
        }
    }
}

/** The animatable's effect (kind 6): each new target the state derives moves the animatable there. */
class AnimateEffect(private val target: State<*>, private val animatable: AnimatableValue, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : EffectBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { snapshotFlow { target.value as PackedValue }.collect { animatable.animateTo(it) } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Where the animation stands (kind 0): the state's packed value. */
class AnimatableReader(private val state: AnimationState, @Suppress("UNUSED_PARAMETER") kind: Int) : Provider2 {
    override fun invoke(): Any? = state.value
}
