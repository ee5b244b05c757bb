package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A block that a link's receivers launch, by kind. Kind 2 (ReceiverHub kind 0, the screen turning
 * on) tries the link again when it is down.
 */
class ReconnectCoroutine(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            (target as AgentSessionRepository).reconnectIfDown("screen on")
        }
    }
}
