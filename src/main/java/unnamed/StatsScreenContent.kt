package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The stats screen's load (StatsScreen launches it keyed on the repository, the range and the
 * refresh count): once the screen is at least started, it fetches the selected range's stats
 * (StatsRepository, which caches them), shows the loading flag meanwhile, and then holds either
 * the stats and the range they are for, or the failure. A failure leaves the stats shown before.
 */
class StatsScreenContent(
    private val repository: ServiceRepository,
    private val lastLoadedRange: Array<ReportPeriod?>,
    private val lifecycle: Lifecycle,
    private val rangeState: MutableState<Any?>,
    private val statsState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") refreshCounter: h42,
    private val loadingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : EffectBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun load() {
        awaitStarted()
        val range = rangeState.value as ReportPeriod
        loadingState.value = true
        try {
            StatsRepository.fetchStats(repository, range)
                .onSuccess {
                    statsState.value = it
                    errorState.value = null
                    lastLoadedRange[0] = range
                }
                .onFailure { errorState.value = it as? FetchException ?: NetworkErrors.classify(it) }
        } finally {
            loadingState.value = false
        }
    }

    /** Returns at once when the lifecycle is started or resumed, else on its next start. */
    private suspend fun awaitStarted() {
        if (lifecycle.state >= LifecycleState.STARTED) return
        suspendCancellableCoroutine { waiter ->
            val observer = object : EventListener {
                override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
                    if (lifecycle.state >= LifecycleState.STARTED) {
                        lifecycle.removeObserver(this)
                        if (waiter.isActive) waiter.resume(Unit)
                    }
                }
            }
            lifecycle.addObserver(observer)
            waiter.invokeOnCancellation { lifecycle.removeObserver(observer) }
        }
    }
}
