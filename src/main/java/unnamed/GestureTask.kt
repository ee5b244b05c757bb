package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The press and drag loops of a drag observer together (FileCopyCoroutine kind 0 launches it beside the pointer's other
 * gesture): HypernovaUtils.runSuspendedSetup, which runs both ScopedLayoutBlocks (NodeStateHandler kind 5). Built with
 * the pointer scope, the observer, a null continuation and kind 0.
 */
class GestureTask(
    private val layout: ScopedLayout,
    private val observer: CancelableCallback,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { HypernovaUtils.runSuspendedSetup(layout, observer, it) }
    }
}
