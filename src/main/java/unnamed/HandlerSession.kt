package unnamed

import kotlinx.coroutines.channels.Channel

// Both sides of a session are the coroutine scopes its bodies run in, as CoroutineTaskLambda's receivers are.
import kotlinx.coroutines.CoroutineScope as InputScope
import kotlinx.coroutines.CoroutineScope as OutputScope

/**
 * A handler's session (CoroutineTaskLambda label 5): output is the scope its body runs on, activeScope the scope of the
 * input coroutine that started it (null before one does).
 */
class HandlerSession(val output: OutputScope) {
    var activeScope: InputScope? = null

    /** The events its input side forwards (CoroutineTaskLambda label 4), which its body takes. */
    val events = Channel<Any?>(Channel.UNLIMITED)
}
