package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.longPressWatch
import androidx.compose.ui.input.pointer.PointerInputScope
import android.view.MotionEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** A tap's callback (CoroutineUtils.runGestureLoop's double tap): given the position (an OffsetMath). */
typealias TapCallback = (Any?) -> Any?

/**
 * The tap loop of CoroutineUtils.runGestureLoop (detectTapGestures): per gesture, a first down (consumed) starts the
 * press scope (DensityDelegate; onPress, which would run with it, is always CoroutineUtils.EMPTY_CONFIG, no handler); a
 * lift before the long-press time is a tap (consumed), a press held that long is a long press (onLongPress, then the pointers
 * are consumed until they lift), a consumed or out-of-bounds press cancels the press scope (ResumeContinuation2's
 * cancel and release steps). Where onDoubleTap is given, a second down within the double-tap time (but 40 ms after
 * the lift at the earliest, PointerPressCoroutine kind 1) whose lift follows is a double tap; else the first tap is
 * told to onTap. Callbacks get the position as an OffsetMath.
 */
class TapLoop(
    private val input: PointerInputScope,
    @Suppress("UNUSED_PARAMETER") onPress: Any?,
    private val onLongPress: Function1<*, *>?,
    private val onDoubleTap: TapCallback?,
    private val onTap: Function1<*, *>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pressScope = DensityDelegate(input.asComposeDensity())
        with(ColorUtils) {
            input.dispatchOnce {
                val events = this as CoroutineScopeHolder
                val down = CoroutineUtils.awaitFirstResult(events, true, PointerEventPass.Main)
                down.consume()
                scope.launch { pressScope.runLocked() }
                val longPressTimeout = if (onLongPress != null) events.settings().timeoutMillis() else Long.MAX_VALUE / 2
                var up: PointerInputChange? = null
                try {
                    up = events.runWithTimeout(longPressTimeout, waitForUp) as PointerInputChange?
                    if (up == null) {
                        release(scope, pressScope, 0)
                    } else {
                        up.consume()
                        release(scope, pressScope, 1)
                    }
                } catch (e: PointerEventTimeoutCancellationException) {
                    tell(onLongPress, down)
                    CoroutineUtils.runUntilIdle(events)
                    release(scope, pressScope, 2)
                }
                if (up == null) return@dispatchOnce
                if (onDoubleTap == null) {
                    tell(onTap, up)
                    return@dispatchOnce
                }
                val secondDown = events.runWithTimeoutOrNull(events.settings().doubleTapTimeoutMillis()) {
                    PointerPressCoroutine(up).invoke(events) as PointerInputChange
                } as PointerInputChange?
                if (secondDown == null) {
                    tell(onTap, up)
                    return@dispatchOnce
                }
                scope.launch { pressScope.runLocked() }
                try {
                    val secondUp = events.runWithTimeout(longPressTimeout, waitForUp) as PointerInputChange?
                    if (secondUp != null) {
                        secondUp.consume()
                        release(scope, pressScope, 4)
                        onDoubleTap.invoke(OffsetMath(secondUp.position))
                    } else {
                        release(scope, pressScope, 3)
                        tell(onTap, up)
                    }
                } catch (e: PointerEventTimeoutCancellationException) {
                    tell(onTap, up)
                    tell(onLongPress, secondDown)
                    CoroutineUtils.runUntilIdle(events)
                    release(scope, pressScope, 5)
                }
            }
        }
    }

    /** ResumeContinuation2's step: kinds 0, 3 and 6 cancel the press, the others release it. */
    private fun release(scope: CoroutineScope, pressScope: DensityDelegate, kind: Int) {
        Coroutines.launch(scope, null, ResumeContinuation2(pressScope, null, kind), 1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun tell(callback: Function1<*, *>?, change: PointerInputChange) {
        (callback as ((Any?) -> Any?)?)?.invoke(OffsetMath(change.position))
    }

    private val waitForUp: suspend AwaitPointerEventScope.() -> PointerInputChange? =
        { CoroutineUtils.awaitStableResult(this as CoroutineScopeHolder, PointerEventPass.Main) }
}

/** CoroutineUtils.runGestureLoop's scope: the loop runs in a scope of its own (coroutineScope). */
object ScopeRunner {
    suspend fun runInScope(block: suspend (CoroutineScope) -> Unit) = coroutineScope { block(this) }
}

/** CoroutineUtils.awaitWithTimeout's watch (waitForLongPress): PointerInput.kt's longPressWatch; kind 4 is the only one. */
class LongPressWatcher(
    private val pass: PointerEventPass,
    private val outcome: AwaitTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) = longPressWatch(pass, outcome).invoke(scope)
}

/** A pointer change's tests under the names CoroutineUtils.kt calls them (NodeUtils' and Compose's). */
object EntryChecks {
    /** Lifted and not consumed (changedToUp). */
    fun finished(change: PointerInputChange): Boolean = NodeUtils.changedToUp(change)

    fun isOutside(change: PointerInputChange, size: Long, padding: Long): Boolean = NodeUtils.isOutOfBounds(change, size, padding)

    /** Went down and not consumed (changedToDown). */
    fun startedUnconsumed(change: PointerInputChange): Boolean = !change.isConsumed() && started(change)

    /** Went down, consumed or not (changedToDownIgnoreConsumed). */
    fun started(change: PointerInputChange): Boolean = !change.previousPressed && change.pressed
}

/** The pointer scope's settings: the view configuration its node reads (DragConfig). */
fun CoroutineScopeHolder.settings(): DragConfig = Equality.readLocal(node, DragDefaults.config) as DragConfig

/** The node whose bounds the scope tests against. */
val CoroutineScopeHolder.layout: PointerInputNode get() = node

fun CoroutineScopeHolder.padding(): Long = extendedTouchPadding

suspend fun CoroutineScopeHolder.awaitEvent(pass: PointerEventPass): PointerEvent =
    (this as AwaitPointerEventScope).awaitPointerEvent(pass)

/** withTimeout in the scope (execute): a PointerEventTimeoutCancellationException once timeMillis have passed. */
suspend fun CoroutineScopeHolder.runWithTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> Any?): Any? =
    execute(timeMillis, block as Function2<*, *, *>)

/** withTimeoutOrNull in the scope (resume): null once timeMillis have passed. */
suspend fun CoroutineScopeHolder.runWithTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> Any?): Any? =
    resume(timeMillis, block as Function2<*, *, *>)

/** An event's changes under the name CoroutineUtils.kt reads them by. */
val PointerEvent.items: List<PointerInputChange> get() = changes

/** The mouse buttons pressed with the event (MotionEvent's button state; 0 for a finger). */
val PointerEvent.flags: Int get() = (nextEvent() as? MotionEvent)?.buttonState ?: 0

/** The pointer's type (1 touch, 2 mouse). */
val PointerInputChange.kind: Int get() = type

/** Whether the pointer is down. */
val PointerInputChange.active: Boolean get() = pressed

/** The scope's density as the press scope (DensityDelegate) takes it. */
fun unnamed.Density.asComposeDensity(): androidx.compose.ui.unit.Density {
    val source = this
    return object : androidx.compose.ui.unit.Density {
        override val density: Float get() = source.density
        override val fontScale: Float get() = source.fontScale
    }
}
