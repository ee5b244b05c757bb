package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import com.pelritra.hypernova.ConnectionService
import kotlinx.coroutines.Job

/** The phone's pairing with the computer, as ServiceStarter names it. */
typealias ClientIdentity = Pairing

/**
 * The connection service's start as ServiceStarter runs it (imported there as ConnectionController), handing on to
 * ConnectionController: connect starts the link to the paired computer and answers its details once it is up, check
 * asks whether the service may run, resume brings the service in line with that, restart does so again once the job
 * before it is over (a forced one stops the service first). publish keeps the start's last step in state.
 */
object ServiceLink {
    @JvmField
    var pending: Job? = null

    val state = createMutableState<Any?>(DisconnectedState)

    fun connect(context: Context, identity: ClientIdentity): ConnectionInfo? {
        ConnectionController.INSTANCE.init(context.applicationContext as Application)
        ConnectionController.INSTANCE.connect(identity)
        return if (ConnectionController.getSession()?.state()?.state == ConnectionState.Connected) ConnectionInfo() else null
    }

    fun publish(step: Any?) {
        state.value = step
    }

    @Suppress("UNUSED_PARAMETER")
    fun check(context: Context): CheckResult = if (ConnectionController.shouldRunService()) CheckResult.Ok else CheckResult.Stopped

    @Suppress("UNUSED_PARAMETER")
    fun resume(context: Context) {
        ConnectionController.updateService()
    }

    suspend fun restart(previous: Job?, context: Context, force: Boolean) {
        previous?.join()
        if (force) context.stopService(Intent(context, ConnectionService::class.java))
        ConnectionController.updateService()
    }
}

class ConnectedState(val info: ConnectionInfo)

object DisconnectedState

class CheckedState(val result: CheckResult)

enum class CheckResult { Ok, Stopped }

/** The app-wide scope (ConnectionController's). */
object AppScope {
    val scope get() = ConnectionController.scope
}
