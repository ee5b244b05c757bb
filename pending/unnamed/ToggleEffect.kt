package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat panel's effects launched again when their flag changes: kind 0 (renderAgentStatus,
 * target the status's start time) sets it to the time now when a status appears, so the status
 * line's elapsed time (its own clock, ElapsedEffect, less this start) counts from there; kind 1 (renderUsageSheet, target the repository) asks the computer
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
            if (flag) (target as ElapsedClock).millis.value = System.currentTimeMillis()
        } else if (flag) {
            ModelMapper.unsetPolicy.maybeRefresh(target as ServiceRepository)
        }
    }
}
