package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce

/**
 * A flow debounced under its short name (HypernovaCoroutine's launchCase12): a value reaches the collector once no
 * newer one came within the timeout its value gives (kotlinx's debounce). d is the collection in a scope, as
 * MultiStepCoroutine case 12 runs it.
 */
class to0(private val timeout: Any?, private val flow: Flow<Any?>, context: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = coroutineScope { d(this, collector) }

    @OptIn(FlowPreview::class)
    @Suppress("UNCHECKED_CAST")
    suspend fun d(scope: CoroutineScope, collector: FlowCollector<Any?>) {
        flow.debounce(timeout as (Any?) -> Long).collect(collector)
    }
}
