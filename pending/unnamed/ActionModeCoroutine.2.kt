package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View
import org.json.JSONObject

/*
 * ActionModeCoroutine2: the first commit's variants 0-3 of ActionModeCoroutine.kt, moved out unchanged (lead decisions
 * 12:03 and 19:38). No file that runs builds them: variant 0 only TextActionModeCallback.create (the carried text
 * selection toolbar, which nothing constructs; ActionModeSignal, SelectionInfo, ActionModeSpec, ActionItemCallback,
 * ShowActionModeRunnable, ActionModeCallbackAdapter and its session's reset exist nowhere), variant 3 only
 * ActionRunner2 kind 6 (built by nothing; ServiceRepository.loadDeviceInfo and DeviceInfoQuery exist nowhere), and
 * variants 1 and 2 nothing at all (the carried PendingAction/ActionHost and ComposableCallback/NULL_VALUE exist
 * nowhere). ActionModeCoroutine's dispatcher keeps variant 4, the automations' trigger check.
 */
class ActionModeCoroutine2(
    private val variant: Int,
    private val owner: Any?,
    private val data: Any?,
) {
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
            else -> Unit
        }
}
