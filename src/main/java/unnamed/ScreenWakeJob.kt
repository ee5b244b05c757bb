package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The widgets' scheduled redraw (SessionSideEffect.ON_WIDGET_MODEL launches it): waits until the
 * time `at`, then draws the model that waits in WidgetManager.pendingState, if one still does.
 */
class ScreenWakeJob(private val at: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(at - System.currentTimeMillis())
        val model = WidgetManager.pendingState ?: return
        WidgetManager.pendingState = null
        WidgetManager.update(model, false)
    }
}
