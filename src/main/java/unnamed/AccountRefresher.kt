/*
 * Runs one pass of a session refresh as a suspend state machine. It marks loading as done and
 * switches the tab state to Sessions. Only when the last update is stale does it drop the cached
 * "account" entry and scroll the list to a computed target index. RefreshContinuation holds the
 * label and the saved target, reset and flag values, so each resume re-enters refresh at the step
 * after the last suspension. The steps run in order: an optional wait for a first probe value,
 * collectLatest on a second probe, then scrollToItem.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.Tab as AuthData

class AccountRefresher(
    val loading: MutableState<Boolean>,
    val settings: ServiceRepository,
    val scope: RequestParams,
    val scrollOffset: Int,
    val sessionState: MutableState<AuthData>,
    val flag: MutableState<Boolean>,
    val repository: SessionsConfig
) : SuspendFrameAction {

    fun refresh(
        z: Boolean,
        c: Continuation<*>
    ): Any? {
        // Reuse the caller's frame when it is resuming this call.
        val continuation = if (c is RefreshContinuation && (c.label and Int.MIN_VALUE) != 0) {
            // Clearing the high bit leaves the saved step number, so a label of Int.MIN_VALUE + 1
            // becomes 1 and the when below resumes at step 1.
            c.label -= Int.MIN_VALUE
            c
        } else {
            RefreshContinuation(this, c)
        }
        val result = continuation.result
        var refreshing = z
        val target: Int
        val reset: Int
        var collected = false
        when (continuation.label) {
            0 -> {
                result.throwOnFailure()
                loading.value = false
                val value = sessionState.value
                // reset is 0 only when Sessions was already shown and flag was false; in that case
                // the wait for the first probe value is skipped and the code goes straight to
                // collecting.
                reset = if (value == AuthData.Sessions && !flag.value) 0 else 1
                sessionState.value = AuthData.Sessions
                flag.value = false
                if (!SessionRefresh.isStale(settings.lastUpdated(), System.currentTimeMillis())) {
                    return Unit
                }
                val map = AccountCache.current()
                AccountCache.state.value = MapUtils.withoutKey("account", map)
                target = SessionRefresh.targetIndex(repository, settings)
                if (reset != 0) {
                    val flow = SnapshotFlows.observe(ScrollStateProbe(scope, 1))
                    val filtered = FlowFilter(flow, 0)
                    // Locals do not survive a suspension, so they are stored in the continuation
                    // here and read back in steps 1 and 2.
                    continuation.flag = refreshing
                    continuation.reset = reset
                    continuation.target = target
                    continuation.label = 1
                    if (FlowOps.awaitFirst(filtered, continuation) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            1 -> {
                target = continuation.target
                reset = continuation.reset
                refreshing = continuation.flag
                result.throwOnFailure()
            }

            2 -> {
                target = continuation.target
                reset = continuation.reset
                refreshing = continuation.flag
                result.throwOnFailure()
                // Marks the collect as finished, so this resume goes straight to the final scroll
                // instead of starting another collect.
                collected = true
            }

            3 -> {
                result.throwOnFailure()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!collected) {
            val flow = SnapshotFlows.observe(ScrollStateProbe(scope, 2))
            val action = ScrollTargetAction(target, null)
            continuation.flag = refreshing
            continuation.reset = reset
            continuation.target = target
            continuation.label = 2
            if (FlowOps.collectLatest(flow, action, continuation) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        continuation.flag = refreshing
        continuation.reset = reset
        continuation.target = target
        continuation.label = 3
        if (scope.scrollToItem(target, scrollOffset, continuation) != COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }

    override fun invoke(
        o1: Any?,
        o2: Continuation<*>
    ): Any? {
        val booleanValue = o1 as Boolean
        return refresh(booleanValue, o2)
    }

}
