package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The text toolbar's show requests (TextActionModeCallback.channel): only the latest one counts, and [collect] runs its
 * block on each, cancelling the run of the one before (FlowUpdater kind 2).
 */
class ActionChannel {
    private val requests = Channel<Any?>(Channel.CONFLATED)

    suspend fun collect(block: suspend (Any?) -> Any?) {
        requests.receiveAsFlow().collectLatest { block(it) }
    }
}
