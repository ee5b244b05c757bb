package unnamed

import kotlin.coroutines.Continuation

/**
 * The stats screen's load (StatsScreen launches it keyed on the repository, the range and the
 * refresh count): the cached stats of the selected range at once, then each time the screen is
 * started the range's stats from the computer (StatsRepository, which caches them), with the
 * loading flag up meanwhile; a failure leaves the stats shown before. The range last selected is
 * kept in lastLoadedRange, and a new one drops the failure of the one before.
 */
class StatsScreenContent(
    private val repository: ServiceRepository,
    private val lastLoadedRange: Array<ReportPeriod?>,
    private val lifecycle: Lifecycle,
    private val rangeState: MutableState<Any?>,
    private val statsState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val refreshCounter: h42,
    private val loadingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : EffectBlock {
    /** Runs the first commit's body of this load, SuspendBlock's watchStats, in the effect's scope. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        SuspendBlock(
            repository,
            lastLoadedRange as Array<ReportPeriod>,
            lifecycle,
            rangeState as MutableState<ReportPeriod>,
            statsState as MutableState<UsageStats?>,
            errorState,
            refreshCounter,
            loadingState,
        ).call(continuation as Continuation<*>, scope)
}
