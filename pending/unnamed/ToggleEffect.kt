package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat panel's effects launched again when their flag changes: kind 0 (renderAgentStatus,
 * target the status clock) sets the clock to the time now every second while a status shows, so
 * its elapsed time counts up; kind 1 (renderUsageSheet, target the repository) asks the computer
 * for fresh plan usage when the sheet opens on a provider that shows usage
 * (ModelMapper.maybeRefresh, at most once in five minutes).
 */
class ToggleEffect(
    @JvmField val flag: Boolean,
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun run() {
        if (kind == 0) {
            if (flag) (target as ElapsedClock).countEverySecond()
        } else if (flag) {
            ModelMapper.unsetPolicy.maybeRefresh(target as ServiceRepository)
        }
    }
}
