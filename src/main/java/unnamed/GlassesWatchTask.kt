package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The lens bridge's two watches that HypernovaApp starts, picked by kind: 1 hands each change of the
 * app's foreground flag to SessionSideEffect.ON_FOREGROUND, 2 each change of the paired computer's
 * device id to SessionSideEffect.ON_COMPUTER.
 */
class GlassesWatchTask(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = if (kind == 1) SessionSideEffect.ON_FOREGROUND else SessionSideEffect.ON_COMPUTER
        snapshotFlow(DefaultLocalProvider2(if (kind == 1) 26 else 27)).collect { handler.invoke(it) }
    }
}
