package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** What a produceState block runs in: the state it writes its value to, and the coroutine it runs on. */
class StateProducerScope(private val state: ObservableState<Any?>, override val coroutineContext: CoroutineContext) : CoroutineScope {
    var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }
}
