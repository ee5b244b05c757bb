package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** A flow over another, as MultiStepCoroutine 16 wraps a snapshot flow (kind 2): its values, each unlike the one before. */
class uo0(upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> by upstream.distinctUntilChanged()
