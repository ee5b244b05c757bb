package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View
import org.json.JSONObject

/** Variants of a suspend block for action modes, pending actions, collected values, device info and automations. */
class ActionModeCoroutine(
    private val variant: Int,
    private val owner: Any?,
    private val data: Any?,
) : suspend (Any?) -> Any? {

    /** The Java callers' form (a coroutine frame): the captured owner and data, the (unused) continuation, then the variant. */
    constructor(owner: Any?, data: Any?, continuation: Any?, variant: Int) : this(variant, owner, data)

    /** The launcher's entry (taken as a Function2): runs [run]. */
    override suspend fun invoke(receiver: Any?): Any? = run()

    suspend fun run(): Any? =
        when (variant) {
            0 -> {
                val host = owner as TextActionModeCallback
                val session = host.session
                val view: View = host.view
                val signal = ActionModeSignal()
                val selection = data as SelectionInfo
                var callback = ActionModeSpec(
                    signal,
                    ActionItemCallback(host, selection, 0),
                    ActionItemCallback(host, selection, 1),
                    view,
                )
                val transform = host.callbackTransform
                if (transform != null) {
                    // A null result from the transform keeps the original callback.
                    val transformed = transform(callback)
                    if (transformed != null) callback = transformed
                }
                // The action mode can only be started or finished on the view's own looper.
                if (Looper.myLooper() != view.handler?.looper) {
                    val show = host.showAction
                        ?: ShowActionModeRunnable(host, callback, signal, 0).also { host.showAction = it }
                    view.post(show)
                } else {
                    // If the view refuses the action mode, the block returns without waiting for
                    // the signal.
                    host.actionMode = view.startActionMode(ActionModeCallbackAdapter(callback), ActionMode.TYPE_FLOATING)
                        ?: return Unit
                }
                try {
                    // Cancellation also reaches the finally, so the session is reset and the mode
                    // hidden in every case.
                    signal.done.await()
                } finally {
                    session.reset()
                    if (Looper.myLooper() != view.handler?.looper) {
                        val hide = host.hideAction
                            ?: TaskRunnable(3, host).also { host.hideAction = it }
                        view.post(hide)
                    } else {
                        host.actionMode?.finish()
                    }
                    // Drops a show that was posted but has not run, so it cannot open a mode after
                    // cleanup.
                    host.showAction?.let { view.removeCallbacks(it) }
                    host.actionMode = null
                }
                Unit
            }
            1 -> {
                val pending = data as PendingAction
                val current = (owner as ActionHost).current
                try {
                    // current holds the pending action only while waiting and is cleared even on
                    // cancellation.
                    current.value = pending
                    pending.done.await()
                } finally {
                    current.value = null
                }
                Unit
            }
            2 -> {
                val ref = data as ComposableCallback
                // NULL_VALUE marks a stored null, which is emitted as a real null before the state
                // is cleared.
                val value = ref.state
                (owner as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(if (value === NULL_VALUE) null else value)
                ref.state = null
                Unit
            }
            3 -> {
                val repository = owner as ServiceRepository
                repository.loadDeviceInfo((data as DeviceInfoQuery).forceRefresh)
            }
            else -> {
                val client = (owner as AutomationRepository).client
                val request = JSONObject().put("trigger", AutomationJson.triggerToJson(data as ValueProvider))
                val response = client.postJson("/v1/automations/check", request)
                val trigger = AutomationJson.parseTrigger(optObject(response, "trigger"))
                val next = optArray(response, "next")
                // Zero, negative and unreadable entries in next are dropped, and a missing array
                // gives an empty list; for example, [5, 0, -1, 7] yields [5, 7].
                ResumeResult(trigger, (0 until (next?.length() ?: 0)).mapNotNull { i -> next!!.optLong(i).takeIf { it > 0 } })
            }
        }
}
