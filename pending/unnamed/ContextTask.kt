package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlin.coroutines.Continuation

/**
 * The watches that HypernovaApp and MainActivity start on their scopes, picked by kind: 12 keeps the
 * launcher's project shortcuts in step with the recent projects (owner is the HypernovaApp); 15
 * recreates the activity (owner) when the computer's platform changes, so that its resources follow.
 */
class ContextTask(private val owner: Any, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> snapshotFlow(DefaultLocalProvider2(21)).collect(HypernovaActionHandler(6, owner))
            // The platform's first value is the one the activity was made with.
            else -> snapshotFlow { PlatformUtils.platform.value }.drop(1).collect(HypernovaActionHandler(7, owner))
        }
    }
}
