package unnamed

import kotlinx.coroutines.CoroutineScope

class StateProducerLambda(
    val block: suspend StateProducerScope.() -> Unit,
    val state: ObservableState<Any?>,
    val caseIndex: Int,
) {
    // Runs the producer against a scope that writes into the shared state.
    suspend operator fun invoke(scope: CoroutineScope) {
        // A fresh scope is built on every call, sharing the caller's coroutine context.
        StateProducerScope(state, scope.coroutineContext).block()
    }
}
