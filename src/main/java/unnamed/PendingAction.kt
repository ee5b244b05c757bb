package unnamed

import kotlinx.coroutines.CompletableDeferred

/** An action shown to the user until it is answered (ActionModeCoroutine variant 1 waits on [done]). */
class PendingAction {
    val done = CompletableDeferred<Unit>()
}
