package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * A handler's session (CoroutineTaskLambda label 5): output is the scope its body runs on, activeScope the scope of the
 * input coroutine that started it (null before one does).
 */
class HandlerSession(val output: CoroutineScope) {
    var activeScope: CoroutineScope? = null

    /** The events its input side forwards (CoroutineTaskLambda label 4), which its body takes. */
    val events = Channel<Any?>(Channel.UNLIMITED)
}
