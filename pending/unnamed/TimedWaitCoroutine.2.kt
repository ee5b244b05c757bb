package unnamed

// TimedWaitCoroutine.kt's one function, which nothing calls (it is private) and whose receiver's events, InputPriority
// and waitFor exist nowhere, moved here unchanged; KindedFunction's TimedWaitCoroutine is the Java class of that name.

/** Runs one of three suspend calls on [events], chosen by [mode]. */
private suspend fun ActionCallback.TimedWaitCoroutine(mode: Int, timeoutMs: Long) = when (mode) {
    // Any mode other than 0 or 1 goes to waitFor.
    0 -> events.runWithPriority(InputPriority.UserInput, SuspendDurationLambda(timeoutMs, null))
    1 -> events.stop(timeoutMs, true)
    else -> waitFor(events, timeoutMs)
}
