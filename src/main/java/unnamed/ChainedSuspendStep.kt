package unnamed

/** Passes each value through [step] and emits the result to the collector. */
class ChainedSuspendStep(
    private val step: suspend (Any?) -> Any?,
) {
    suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, input: Any?) {
        // Nothing is emitted if step throws; emission waits for step to finish.
        collector.emit(step(input))
    }
}
