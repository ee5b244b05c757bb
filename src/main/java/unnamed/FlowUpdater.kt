package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The kinded coroutine the automation screens launch (StatusWatcher, LaunchSessionJob): kind 9 retries a run on the
 * computer, from the step `stepId` names, or from the start when it is null; a failure's message goes to `onFailure`.
 */
class FlowUpdater(
    private val repository: ApiRepository,
    private val run: AutomationRun,
    private val stepId: String?,
    private val onFailure: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") localized: LocalizedContext,
    @Suppress("UNUSED_PARAMETER") zone: java.time.ZoneId,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : EffectBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend {
            (repository as ServiceRepository).authService.rerunFromStep((run as RunRecord).id, stepId)
                .onFailure { onFailure.invoke(it.message ?: "") }
            Unit
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    companion object {
        /**
         * ThermalStatusListener's update: the motion preferences' heat becomes the phone's thermal status (PowerManager's
         * THERMAL_STATUS_*), the other preferences kept; `headroom` is the listener's own and not read here.
         */
        @JvmStatic
        fun updateThermalLevel(status: IntHolder, @Suppress("UNUSED_PARAMETER") headroom: ResultHolder, state: MutableState<Any?>) {
            val prefs = state.value as? MotionPrefs
            state.value = ThermalUiState(status.value, prefs?.reduced ?: false, prefs?.powerSave ?: false)
        }
    }
}
