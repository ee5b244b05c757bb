/*
 * Suspending helpers for pointer input that wait for presses, releases and long-press timeouts by
 * reading events from a CoroutineScopeHolder at a given pass, and that start a tap-gesture loop.
 * The await helpers call awaitEvent in a loop until the event's entries pass an EntryChecks
 * predicate, then return the first entry, or null when the gesture is consumed or leaves bounds.
 * runGestureLoop drops each callback whose mask bit is set and hands the rest to a TapLoop run
 * through ScopeRunner. The launchWithCallbacks entry points wrap that loop in a suspend lambda
 * started on the caller's continuation.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEvent as JobHandle
import androidx.compose.ui.input.pointer.PointerEventPass as Dispatcher
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as EventTimeoutException
import androidx.compose.ui.input.pointer.PointerInputChange as JobEntry
import androidx.compose.ui.input.pointer.PointerInputScope as GestureInput
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job as Job4
import unnamed.AwaitTarget as ValueRef
import unnamed.Coroutines as JobLauncher
import unnamed.LongPressResult.CANCELED as CanceledOutcome
import unnamed.LongPressResult.SUCCESS as SuccessOutcome

object CoroutineUtils {

    /**
     * Comparator config that runGestureLoop passes to every TapLoop it starts.
     */
    val EMPTY_CONFIG = OrderComparator(3, null)

    /**
     * Wraps the compute job and block in a ScopedBlock and starts it in the scope through
     * JobLauncher, returning the resulting Job.
     */
    fun launchAsync(scope: TaskScope, computeJob: ComputeJob, block: Function2<*, *, *>): Job4 {
        val job = JobLauncher.start(scope, null, ScopedBlock(computeJob, block, null, 10), 1)
        return job
    }

    @JvmStatic
    suspend fun awaitWithTimeout(scope: CoroutineScopeHolder, pass: Dispatcher): Any? {
        // LongPressWatcher receives this holder, so whatever it stores there is returned when the
        // block ends before the timeout; if it stores nothing the result stays CANCELED.
        val outcome = ValueRef()
        outcome.value = CanceledOutcome
        try {
            // The timeout length is read from the scope's settings on each call.
            val timeout = scope.settings().timeoutMillis()
            scope.runWithTimeout(timeout, LongPressWatcher(pass, outcome, null, 4))
        } catch (e: EventTimeoutException) {
            return SuccessOutcome
        }
        return outcome.value
    }

    suspend fun awaitStableResult(scope: CoroutineScopeHolder, pass: Dispatcher): JobEntry? {
        while (true) {
            val event = scope.awaitEvent(pass)
            // Checked before the consumed test, so an event whose entries have all finished
            // returns its first entry even if some were consumed.
            if (event.items.all { EntryChecks.finished(it) }) {
                return event.items[0]
            }
            // The bounds are the layout size extended by the scope's padding.
            if (event.items.any { it.isConsumed() || EntryChecks.isOutside(it, scope.layout.size, scope.padding()) }) {
                return null
            }
            // The Final pass is read as well, so a consumption made after this pass by another
            // handler still ends the wait with null.
            val finalEvent = scope.awaitEvent(Dispatcher.Final)
            if (finalEvent.items.any { it.isConsumed() }) {
                return null
            }
        }
    }

    @JvmStatic
    suspend fun runGestureLoop(
        input: GestureInput,
        callback: TapCallback?,
        handler: Function1<*, *>?,
        finalHandler: Function1<*, *>?,
        mask: Int
    ) {
        // Each set mask bit drops one callback: bit 1 the tap callback, bit 2 the first handler,
        // bit 8 the last; for example mask 3 keeps only finalHandler.
        val tapCallback = if ((mask and 1) != 0) null else callback
        val firstHandler = if ((mask and 2) != 0) null else handler
        val lastHandler = if ((mask and 8) != 0) null else finalHandler
        ScopeRunner.runInScope(TapLoop(input, EMPTY_CONFIG, firstHandler, tapCallback, lastHandler, null))
    }

    /**
     * Uses isSettled with checkComplete true, so events that fail the kind-2 flag rule are skipped
     * before the first change is returned.
     */
    suspend fun awaitResultOnce(scope: CoroutineScopeHolder, pass: Dispatcher): JobEntry {
        var a = scope.awaitEvent(pass)
        while (!isSettled(a, false, true)) {
            a = scope.awaitEvent(pass)
        }

        return a.items[0]
    }

    /**
     * Reads every event at the Main pass and consumes all of its changes before deciding whether
     * to stop.
     */
    suspend fun runUntilIdle(scope: CoroutineScopeHolder) {
        var event = scope.awaitEvent(Dispatcher.Main)
        while (true) {
            for (entry in event.items) {
                entry.consume()
            }
            // Consumption comes first, so the final event, the one with no active change, is
            // consumed too.
            if (event.items.none { it.active }) {
                return
            }
            event = scope.awaitEvent(Dispatcher.Main)
        }
    }

    @JvmStatic
    suspend fun awaitFirstResult(scope: CoroutineScopeHolder, z: Boolean, pass: Dispatcher): JobEntry {
        var event = scope.awaitEvent(pass)
        while (true) {
            // With z true only unconsumed starts settle the wait, through isSettled's collectAll.
            if (isSettled(event, z, false)) {
                break
            }
            event = scope.awaitEvent(pass)
        }

        return event.items[0]
    }

    suspend fun awaitFirstResultDefault(scope: CoroutineScopeHolder, mask: Int): JobEntry {
        // Mask bit 1 asks for unconsumed starts only; the pass is always Main.
        return awaitFirstResult(scope, (mask and 1) != 0, Dispatcher.Main)
    }

    /**
     * Otherwise true when every entry passes EntryChecks.started, or startedUnconsumed when
     * collectAll is true; an event with no entries passes the all check.
     */
    fun isSettled(handle: JobHandle, collectAll: Boolean, checkComplete: Boolean): Boolean {
        if (checkComplete) {
            // a handle whose entries are all of kind 2 also needs one of the flag bits 0x21
            if (handle.items.all { it.kind == 2 } && (handle.flags and 33) == 0) return false
        }
        return handle.items.all {
            if (collectAll) EntryChecks.startedUnconsumed(it)
            else EntryChecks.started(it)
        }
    }

    /**
     * Whether every change of the event went down with it (unconsumed ones only when requireUnconsumed), as
     * PressGestureNode asks; the last argument asks a mouse's changes for the primary button.
     */
    @JvmStatic
    fun firstDownChanged(event: PointerEvent, requireUnconsumed: Boolean, primaryButtonOnly: Boolean): Boolean =
        event.changes.all { if (requireUnconsumed) EntryChecks.startedUnconsumed(it) else EntryChecks.started(it) } &&
            (!primaryButtonOnly || event.changes.none { it.kind == 2 } || (event.flags and 33) != 0)

    /** awaitStableResult (waitForUpOrCancellation) under the name its Java frame SuspendWrapper calls. */
    @JvmStatic
    suspend fun call(scope: CoroutineScopeHolder, pass: Dispatcher): JobEntry? = awaitStableResult(scope, pass)

    /** runGestureLoop (detectTapGestures) as GestureHandler2 calls it: mask 7 leaves only onTap. */
    @JvmStatic
    @JvmName("launchWithCallbacks\$default")
    fun launchWithCallbacksDefault(scope: Any, onDoubleTap: Any?, onLongPress: Any?, onTap: Any?,
            continuation: Continuation<Unit>, mask: Int): Any? =
        launchWithCallbacks(scope, onDoubleTap, onLongPress, onTap, continuation, mask)

    /** launchWithCallbacks under the name DualPointerHandler calls (mask 5: the long-press and tap callbacks). */
    @JvmStatic
    fun detectGestures(scope: Any, onDoubleTap: Any?, onLongPress: Any?, onTap: Any?,
            continuation: Continuation<Unit>, mask: Int): Any? =
        launchWithCallbacks(scope, onDoubleTap, onLongPress, onTap, continuation, mask)

    /**
     * runGestureLoop (detectTapGestures) as PointerGestureHandler (mask 14, a double tap) and SwitchingPointerHandler
     * (mask 13, a long press) call it: the scope, the double-tap, long-press and tap callbacks, the mask.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchWithCallbacks(scope: Any, onDoubleTap: Any?, onLongPress: Any?, onTap: Any?,
            continuation: Continuation<Unit>, mask: Int): Any? {
        // The loop is built as a suspend lambda so it can be started directly on the continuation
        // handed in by the caller.
        val loop: suspend () -> Unit = {
            runGestureLoop(scope as GestureInput, onDoubleTap as TapCallback?, onLongPress as Function1<*, *>?,
                onTap as Function1<*, *>?, mask)
        }
        // Returns COROUTINE_SUSPENDED if the loop suspends, otherwise its result, so callers can
        // treat this as a suspend call without a state machine of their own.
        return loop.startCoroutineUninterceptedOrReturn(continuation)
    }
}
