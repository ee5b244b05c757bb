package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class CancellableJobRunner(
    private val owner: RequestAnimator,
    private val request: AnimationTarget,
    private val job: AnimationConfig,
    private val delayMillis: Long,
) {

    // Runs the animation under the owner's mutator; pending requests are resumed on success and
    // cancelled (with the cancellation cause, if any) once the run ends either way.
    suspend fun run(scope: CoroutineScope) {
        val queue = owner.requests
        // Holds the cancellation so waiting requests are cancelled with the same cause; any other
        // failure leaves it null.
        var cancellation: CancellationException? = null
        val currentJob = scope.coroutineContext.job
        try {
            owner.inProgress = true
            owner.mutator.mutate(MutatePriority.Default) {
                owner.animate(this, request, job, delayMillis, currentJob)
            }
            // Reached only when animate returns without throwing.
            queue.resumeAll()
        } catch (ex: CancellationException) {
            cancellation = ex
            throw ex
        } finally {
            // Runs after success, cancellation and any other failure alike.
            owner.inProgress = false
            queue.cancelRequests(cancellation)
            owner.running = false
        }
    }
}
