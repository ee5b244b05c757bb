// The state classes AwakeUiKt's factories build: the mutable state with its equality policy, the
// derived state, and the frame clock effects wait on.
package unnamed

import kotlin.coroutines.CoroutineContext

/** Decides whether a new value of a state counts as a change. */
fun interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

/** Values that are equal count as unchanged. */
object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?>, BoxSizeModel {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b
}

/** A MutableState whose writes count as changes by its policy. */
class SnapshotValueState<T>(value: T, private val policy: SnapshotMutationPolicy<T>) : MutableState<T>(value) {
    @Suppress("UNCHECKED_CAST")
    override fun equivalent(a: Any?, b: Any?): Boolean = policy.equivalent(a as T, b as T)
}

/**
 * A state computed from the states its calculation reads: computed on first read, and again when one of
 * them changes; its readers are invalidated only when the result changes (by policy, or equals).
 */
open class DerivedSnapshotState(
    private val calculation: () -> Any?,
    policy: SnapshotMutationPolicy<Any?>?,
) : State<Any?>, DerivedState, ValueCell<Any?> {
    private val result = SnapshotValueState<Any?>(Unset, policy ?: StructuralEqualityPolicy)

    private fun compute() {
        result.value = MutableState.observeReads({ compute() }, calculation)
    }

    override fun getValue(): Any? {
        if (MutableState.observeReads(MutableState.IGNORE) { result.value } === Unset) compute()
        return result.value
    }

    private object Unset
}

/** Told when a derived state starts and finishes computing. */
interface DerivedStateObserver

object DerivedStateLocals {
    @JvmField
    val observers = ThreadLocal<Any?>()
}

class MutableVector<T>(val content: Array<T>)

/**
 * The clock effects wait on for the next frame: awaitFrame calls onFrame with the frame's time in
 * nanoseconds and returns its result. FrameAwaiter's member has this form.
 */
interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun awaitFrame(onFrame: Function1<*, *>): Any?

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

/** The frame clock of a coroutine context: its own, else the main thread's Choreographer clock (SuspendRunner). */
fun frameClockOf(context: CoroutineContext): MonotonicFrameClock =
    context[MonotonicFrameClock] ?: androidx.compose.runtime.ChoreographerFrameClock

/** awaitFrame under the name SuspendRunner calls. */
suspend fun MonotonicFrameClock.withFrame(onFrame: Function1<*, *>): Any? = awaitFrame(onFrame)
