package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * The kinded coroutine the automation screens launch (StatusWatcher, LaunchSessionJob): kind 9 retries a run on the
 * computer, from the step `stepId` names, or from the start when it is null; a failure's message goes to `onFailure`.
 * Kind 3 (StateHolder4.runWith) runs a block under the holder's mutex: a newer run cancels the one in progress.
 * Kind 1 (ConditionalTask) moves a session to the provider `stepId` names; the answer goes to `onSuccess`, a failure's
 * message to `onFailure`, and the running flag is cleared either way. Kind 2 (the text toolbar) collects an ActionChannel.
 */
class FlowUpdater private constructor(
    private val first: Any?,
    private val second: Any?,
    private val stepId: String?,
    private val onFailure: Function1<Any?, Any?>?,
    private val kind: Int,
    private val onSuccess: Function1<Any?, Any?>? = null,
    private val running: MutableState<Any?>? = null,
) : EffectBlock {
    constructor(
        repository: ApiRepository,
        run: AutomationRun,
        stepId: String?,
        onFailure: Function1<Any?, Any?>,
        @Suppress("UNUSED_PARAMETER") localized: LocalizedContext,
        @Suppress("UNUSED_PARAMETER") zone: java.time.ZoneId,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(repository, run, stepId, onFailure, kind)

    @Suppress("UNCHECKED_CAST")
    constructor(
        repository: ServiceRepository,
        session: Session,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>,
        providerId: String,
        running: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(repository, session, providerId, onFailure, kind, onSuccess, running as MutableState<Any?>)

    constructor(holder: StateHolder4, block: vs0, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(holder, block, null, null, kind)

    /** Kind 2 (TextActionModeCallback.create): collects the toolbar's requests, running block on the latest one. */
    constructor(channel: ActionChannel, block: ActionModeCoroutine, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(channel, block, null, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend {
            when (kind) {
                1 -> move()
                2 -> (first as ActionChannel).collect(second as suspend (Any?) -> Any?)
                3 -> mutate(scope as CoroutineScope)
                else -> rerun()
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun rerun(): Any? {
        (first as ServiceRepository).authService.rerunFromStep((second as RunRecord).id, stepId)
            .onFailure { onFailure!!.invoke(it.message ?: "") }
        return Unit
    }

    private suspend fun move(): Any? {
        val result = try {
            (first as ServiceRepository).exportSession((second as Session).id, stepId!!)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ResultFailure(e)
        } finally {
            running!!.setValue(false)
        }
        if (result is ResultFailure) onFailure!!.invoke(result.exception.message ?: "") else onSuccess!!.invoke(result)
        return Unit
    }

    private suspend fun mutate(scope: CoroutineScope): Any? {
        val holder = first as StateHolder4
        val job = scope.coroutineContext[Job]
        (holder.pending.getAndSet(job) as Job?)?.cancel()
        return holder.events.lock.withLock {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { (second as vs0).j(it) }
            } finally {
                holder.pending.compareAndSet(job, null)
            }
        }
    }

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
