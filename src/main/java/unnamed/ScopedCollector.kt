package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected value to its target (kind 4, as CoroutineTaskLambda label 6 builds it in its scope). */
class ScopedCollector(kind: Int, private val target: ValueTarget, scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.update(value)
    }
}
