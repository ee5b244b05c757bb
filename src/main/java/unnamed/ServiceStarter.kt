/*
 * Brings up the service connection and publishes each state it passes through. A mode 0 instance
 * only performs the connect call. The full sequence runs it on the IO dispatcher through a nested
 * mode 0 instance, then either publishes the connection or runs the check. Restart jobs are kept
 * in ConnectionController.pending.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ServiceLink as ConnectionController

class ServiceStarter(
    private val context: Context,
    private val identity: ClientIdentity,
    private val mode: Int,
) {

    // Mode 0 only connects. Any other mode waits for the pending job, connects on the IO dispatcher
    // and, when no connection info comes back, runs the check and either resumes or restarts.
    suspend fun run(): Any? {
        if (mode == 0) {
            return ConnectionController.connect(context, identity)
        }
        // Waits for the previous pending job so that two connection sequences do not overlap.
        ConnectionController.pending?.join()
        val info = withContext(Dispatchers.IO) { ServiceStarter(context, identity, 0).run() } as ConnectionInfo?
        if (info != null) {
            ConnectionController.publish(ConnectedState(info))
            // The job being replaced is passed to restart, and the new job becomes the pending
            // one.
            val previous = ConnectionController.pending
            ConnectionController.pending = AppScope.scope.launch(Dispatchers.IO) {
                ConnectionController.restart(previous, context, false)
            }
            return Unit
        }
        ConnectionController.publish(DisconnectedState)
        val result = withContext(Dispatchers.IO) { ConnectionController.check(context) }
        ConnectionController.publish(CheckedState(result))
        // Only an Ok check resumes directly; any other result schedules a restart.
        if (result == CheckResult.Ok) {
            ConnectionController.resume(context)
        } else {
            val previous = ConnectionController.pending
            ConnectionController.pending = AppScope.scope.launch(Dispatchers.IO) {
                ConnectionController.restart(previous, context, false)
            }
        }
        return Unit
    }
}
