package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * A block that runs while a lifecycle is started (MultiStepCoroutine case 2 hands it to
 * repeatOnLifecycle), chosen by kind. Kind 3 drives the ambient clock: it advances target, a
 * BreathingSampler, once a frame until the lifecycle stops.
 */
class LifecycleTask(
    private val target: Any?,
    private val flag: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            val sampler = target as BreathingSampler
            while (scope.isActive) {
                withFrameNanos { sampler.advance(it) }
            }
        }
    }
}
