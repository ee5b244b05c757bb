package unnamed

/** Hands the captured values and two callbacks, the first bound to [scope], to [animateBetween]. */
private suspend fun ProbeCoroutine(
    scope: ActionScope,
    start: Float,
    count: Int,
    end: Float,
) {
    // The first callback captures scope; the second captures null.
    animateBetween(start, count, end, ScopeLambda(6, scope), StepLambda(1, null))
}
