package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Keeps a state in step with the battery saver while it runs (CoroutineTaskLambda label 12 runs it while the lifecycle
 * is started): the saver's mode at once, then at each change, until it is cancelled.
 */
class PowerStateWatcher(
    private val powerManager: PowerManager,
    private val context: Context,
    private val state: ObservableState<Any?>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = powerManager.isPowerSaveMode
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                state.value = powerManager.isPowerSaveMode
            }
        }
        context.registerReceiver(receiver, IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
        try {
            awaitCancellation()
        } finally {
            context.unregisterReceiver(receiver)
        }
    }
}
