package unnamed

import androidx.compose.runtime.snapshotFlow
import com.pelritra.hypernova.ConnectionService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ConnectionService's watch (its serviceJob): each change of the connection's notification text
 * (ActionDispatcher3 case 9) refreshes the service's notification, and a null text, or a service
 * that should no longer run, stops it (HypernovaActionHandler case 1). kind is the caller's case
 * number; this watch is the only one.
 */
class ConnectionStatusTask(private val service: ConnectionService, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(ActionDispatcher3(9, service)).collect(HypernovaActionHandler(service, scope))
    }
}
