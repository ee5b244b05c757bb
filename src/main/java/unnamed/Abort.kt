package unnamed

import kotlinx.coroutines.CancellationException

/** Ends a collection early once its value is found (kotlinx's AbortFlowException): owner is the collector that threw it. */
class Abort(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
