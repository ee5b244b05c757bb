package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The demo's busy tour's refresh (MultiStepCoroutine 10, kind 4): the tour's live session, s-hypernova, is at work
 * again from now on.
 */
class RefreshTask(private val backend: DemoBackend, completion: Continuation<Any?>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        backend.updateSession("s-hypernova", DemoBackend.workingSince(System.currentTimeMillis()))
    }
}
