package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View
import org.json.JSONObject
// The trigger that variant 4 checks (ActionCoroutine hands in a CronTrigger).
import unnamed.ComposeDefaults as ValueProvider
// Variant 0's menu adapter (the wrapper that BackgroundTask kind 0 starts the mode with).
import unnamed.ActionModeCallbackWrapper as ActionModeCallbackAdapter
// Variant 3 (ActionRunner2 kind 6) signs in again where the login ran: its LoginState, whose onMac picks the computer.
import unnamed.LoginState as DeviceInfoQuery

private val DeviceInfoQuery.forceRefresh: Boolean get() = onMac

/** Variants of a suspend block for action modes, pending actions, collected values, device info and automations. */
class ActionModeCoroutine(
    private val variant: Int,
    private val owner: Any?,
    private val data: Any?,
) : suspend (Any?) -> Any? {

    /** The Java callers' form (a coroutine frame): the captured owner and data, the (unused) continuation, then the variant. */
    constructor(owner: Any?, data: Any?, continuation: Any?, variant: Int) : this(variant, owner, data)

    /** The launcher's entry (taken as a Function2): runs [run]; variant 0 is handed its show request (a [SelectionInfo]) so. */
    override suspend fun invoke(receiver: Any?): Any? = if (variant == 0) ActionModeCoroutine(0, owner, receiver).run() else run()

    suspend fun run(): Any? =
        when (variant) {
            0 -> {
                showActionMode()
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
                val response = client.postJson("/v1/automations/check", request) as JSONObject
                val trigger = AutomationJson.parseTrigger(optObject(response, "trigger"))
                val next = optArray(response, "next")
                // Zero, negative and unreadable entries in next are dropped, and a missing array
                // gives an empty list; for example, [5, 0, -1, 7] yields [5, 7].
                ResumeResult(trigger, (0 until (next?.length() ?: 0)).mapNotNull { i -> next!!.optLong(i).takeIf { it > 0 } })
            }
        }

    // A block body: the show returns early when the view starts no action mode.
    private suspend fun showActionMode() {
            val host = owner as TextActionModeCallback
            val session = host.lazyMenu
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
                val show = host.session
                    ?: BackgroundTask(host, callback, signal, 0).also { host.session = it }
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
                session.clear()
                if (Looper.myLooper() != view.handler?.looper) {
                    val hide = host.pendingRunnable
                        ?: host.hideAction.also { host.pendingRunnable = it }
                    view.post(hide)
                } else {
                    host.actionMode?.finish()
                }
                // Drops a show that was posted but has not run, so it cannot open a mode after
                // cleanup.
                host.session?.let { view.removeCallbacks(it) }
                host.actionMode = null
            }
            Unit
    }
}
