package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A shown text toolbar's session (ActionModeCoroutine variant 0 waits on [done]): it is closed when its action mode ends
 * or the view starts none (BackgroundTask kind 0), and the wait ends then.
 */
class ActionModeSignal : ToolbarSession {
    val done = CompletableDeferred<Unit>()

    override fun close() {
        done.complete(Unit)
    }
}
