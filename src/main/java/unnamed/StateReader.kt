package unnamed

/** A snapshot block that reads a state's value (kind 1, as CoroutineTaskLambda label 6 builds it). */
class StateReader(private val state: ReadableState, kind: Int) : () -> Any? {
    /** The form MultiStepCoroutine 16 builds (kind 21): the kind first, then the state it reads. */
    constructor(kind: Int, state: MutableState<*>) : this(ReadableState { state.value }, kind)

    override fun invoke(): Any? = state.value
}
