package unnamed

/** A body that runs in a coroutine's scope with its settings (CoroutineTaskLambda label 2 runs it there). */
fun interface SessionRunner {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope, config: RunConfig)
}
