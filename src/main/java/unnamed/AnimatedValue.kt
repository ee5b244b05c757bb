package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A value that moves to a packed offset (SuspendDispatch's offset kind): animated there, or set at once. Its state is
 * value, as the carried lazy list reads the scroll it animates between passes.
 */
abstract class AnimatedValue(@JvmField val value: MutableState<Any?>) {
    abstract fun currentValue(): Any?

    abstract suspend fun snapTo(value: Any?)

    abstract suspend fun animateTo(value: Any?)
}

/** The animation SuspendDispatch launches: state to the packed offset target (the continuation and kind of its frame form unused). */
class AnimationLambda(
    private val state: AnimatedValue,
    private val target: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateTo(PackedOffset(target))
    }
}
