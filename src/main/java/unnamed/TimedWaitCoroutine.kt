package unnamed

import unnamed.InputMode as InputPriority
import unnamed.StreamService as ActionCallback

/** Runs one of three suspend calls on [events], chosen by [mode]. */
private suspend fun ActionCallback.TimedWaitCoroutine(mode: Int, timeoutMs: Long) = when (mode) {
    // Any mode other than 0 or 1 goes to waitFor.
    0 -> events.runWithPriority(InputPriority.UserInput, SuspendDurationLambda(timeoutMs, null))
    1 -> events.stop(timeoutMs, true)
    else -> waitFor(events, timeoutMs)
}
