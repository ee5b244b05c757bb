package unnamed

/** A snapshot block that reads a state's value (kind 1, as CoroutineTaskLambda label 6 builds it). */
class StateReader(private val state: ReadableState, kind: Int) : () -> Any? {
    /** Reads a remembered state's latest value (kind 23, as ChatPanelKt.renderChatArea reads its content by it). */
    constructor(kind: Int, state: MutableValueState<*>) : this(ReadableState { state.value }, kind)

    override fun invoke(): Any? = state.value
}
