package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An automation's switch as AuthLaunchProvider launches it: kind 1 turns the automation on, kind 0 off. */
class AuthSyncJob(
    private val service: AuthService,
    private val automation: Automation,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.setEnabled(automation.automationId, kind == 1)
    }
}
