package unnamed

/** A snapshot block that reads a state's value (kind 1, as CoroutineTaskLambda label 6 builds it). */
class StateReader(private val state: ReadableState, kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
