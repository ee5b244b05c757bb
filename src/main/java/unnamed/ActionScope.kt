package unnamed

/** What an animation drives step by step (ProbeCoroutine's scope): each value it passes through. */
fun interface ActionScope {
    fun moveTo(value: Float)
}

/**
 * Animates from start to end in count equal steps, a frame apart: each value goes to onValue, and onEnd runs once the
 * end is reached (ProbeCoroutine).
 */
suspend fun animateBetween(start: Float, count: Int, end: Float, onValue: (Float) -> Unit, onEnd: () -> Unit) {
    for (step in 1..count) {
        androidx.compose.runtime.withFrameNanos { }
        onValue(start + (end - start) * step / count)
    }
    onEnd()
}

/** A callback by kind over what it captures; kind 6 hands each value to its ActionScope. */
class ScopeLambda(private val kind: Int, private val captured: Any?) : (Float) -> Unit {
    override fun invoke(value: Float) {
        (captured as ActionScope).moveTo(value)
    }
}

/** A step callback by kind; kind 1 (an animation's end in ProbeCoroutine) captures nothing and does nothing. */
class StepLambda(kind: Int, captured: Any?) : () -> Unit {
    override fun invoke() = Unit
}
