package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.isActive

/**
 * The gesture loop that ColorUtils.dispatchOnce runs inside one awaitPointerEventScope: while the
 * caller's context is active it runs the gesture block, then waits until no pointer is pressed
 * (ColorUtils.awaitIdle on the Final pass) before the next gesture. A block cancelled while the
 * context is still active (a gesture given up) also waits for the pointers to lift; otherwise the
 * cancellation goes on. Built as dispatchOnce builds it: the context, the block, a null
 * continuation and kind 0. Kind 10 (CoroutineUtils.launchAsync) is a launched block: it waits for the context, a
 * ComputeJob (a deferred value), and hands its value to the block.
 */
class ScopedBlock(
    private val context: CoroutineContext,
    private val block: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        if (kind == 10) {
            (block as suspend (Any?) -> Any?).invoke((context as ComputeJob).await())
            return
        }
        val block = block as GestureHandler
        scope as AwaitPointerEventScope
        while (context.isActive) {
            try {
                scope.block()
                ColorUtils.awaitIdle(scope, PointerEventPass.Final)
            } catch (e: CancellationException) {
                if (!context.isActive) throw e
                ColorUtils.awaitIdle(scope, PointerEventPass.Final)
            }
        }
    }
}
