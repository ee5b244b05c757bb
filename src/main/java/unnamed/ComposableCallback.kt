package unnamed

/** Marks a stored null in [ComposableCallback.state] (ActionModeCoroutine variant 2 emits it as a real null). */
@JvmField
val NULL_VALUE = Any()

/** A value kept for a collector: ActionModeCoroutine variant 2 emits [state] to it, then clears it. */
class ComposableCallback {
    var state: Any? = null
}
