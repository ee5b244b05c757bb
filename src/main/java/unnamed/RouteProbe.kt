package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * One round of RouteProber's probes: why it started, the job that runs it, and the network info it
 * ends with (null when the round was given up), which awaitRoute waits for.
 */
class RouteProbe {
    @JvmField var reason: String = ""
    @JvmField var result: CompletableDeferred<NetworkInfo?> = CompletableDeferred()
    @JvmField var job: Job? = null
}
