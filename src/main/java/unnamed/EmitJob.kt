/*
 * A SuspendFrameAction whose four untyped fields mean different things for each kind. Kind 0 is a
 * collect-latest step: for each emitted value it cancels and joins the job held in first, then
 * launches a new CollectLatestBlock in the scope held in second and stores that job back in first.
 * Kind 1 starts or stops text input for a controller, depending on a Boolean and on connectivity.
 * Any other kind keeps three IntRef counters of lane events and mirrors whether each is above zero
 * into an AppState.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.Interaction as LaneEvent
import unnamed.SuspendFrameAction as SuspendAction

class EmitJob(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : SuspendAction {

    override fun invoke(
        o: Any?,
        c: Continuation<*>
    ): Any? {
        return when (kind) {
            0 -> invokeSuspendZero(o, c)
            1 -> invokeSuspendOne(o)
            else -> invokeSuspendElse(o)
        }
    }

    private fun invokeSuspendZero(
        o: Any?,
        c: Continuation<*>
    ): Any? {
        // Reuse the caller's frame when it is resuming this call.
        val frame = if (c is EmitJobContinuation && (c.label and Int.MIN_VALUE) != 0) {
            c.label -= Int.MIN_VALUE
            c
        } else {
            EmitJobContinuation(this, c)
        }
        val result = frame.result
        var emitted = o
        var receiver = this
        when (frame.label) {
            0 -> {
                result.throwOnFailure()
                // first is an ObjectRef shared by every emission, so the job read here is the
                // block launched for the previous value, or null on the first value.
                val previous = (first as ObjectRef).element as Job?
                if (previous != null) {
                    previous.cancel(
                        ScopedFlowCancellation("Child of the scoped flow was cancelled")
                    )
                    frame.receiver = this
                    frame.value = emitted
                    frame.label = 1
                    // Joining before launching makes the new block start only after the previous
                    // one has completed.
                    if (previous.join(frame) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            1 -> {
                emitted = frame.value
                receiver = frame.receiver
                result.throwOnFailure()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (receiver.first as ObjectRef).element = Coroutines.launch(
            receiver.second as CoroutineScope,
            null,
            CollectLatestBlock(
                receiver.third as LatestFlow,
                receiver.fourth as SuspendAction,
                emitted,
                null
            ),
            1
        )
        return Unit
    }

    private fun invokeSuspendOne(o: Any?): Any? {
        val booleanValue = o as Boolean
        val controller = third as TextFieldController
        val monitor = first as NetworkMonitor
        // Input starts only when the value is true and the monitor reports a connection; a false
        // value or no connection stops it.
        if (booleanValue && monitor.isConnected()) {
            UiFunctions.startInput(
                second as InputService,
                monitor,
                controller.snapshot(),
                fourth as InputConfig,
                controller.config
            )
        } else {
            UiFunctions.stopInput(monitor)
        }
        return Unit
    }

    private fun invokeSuspendElse(o: Any?): Any? {
        val event = o as LaneEvent?
        val suggestions = third as IntRef
        val activeTools = second as IntRef
        val subscriptions = first as IntRef
        // A null event or any other type leaves the counters unchanged, though the flags below are
        // still compared. LaneRemove and LaneRemove2 both lower the subscriptions count.
        when (event) {
            is LaneAdd -> subscriptions.element++

            is LaneRemove -> subscriptions.element--

            is LaneRemove2 -> subscriptions.element--

            is LaneAdd2 -> activeTools.element++

            is LaneRemove3 -> activeTools.element--

            is ItemAdd -> suggestions.element++

            is ItemRemove -> suggestions.element--
        }
        val hasSubscriptions = subscriptions.element > 0
        val hasActiveTools = activeTools.element > 0
        val hasSuggestions = suggestions.element > 0
        val state = fourth as AppState
        var changed = false
        if (state.hasSubscriptions != hasSubscriptions) {
            state.hasSubscriptions = hasSubscriptions
            changed = true
        }
        if (state.hasActiveTools != hasActiveTools) {
            state.hasActiveTools = hasActiveTools
            changed = true
        }
        if (state.hasSuggestions != hasSuggestions) {
            state.hasSuggestions = hasSuggestions
            changed = true
        }
        // Invalidates only when a flag flipped. For example, with subscriptions at 1, a LaneRemove
        // takes it to 0 and hasSubscriptions turns false; if the state still said true, one
        // invalidate follows.
        if (changed) {
            DrawInvalidator.invalidate(state)
        }
        return Unit
    }
}

/** The previous job's join, as the frame above waits for it. */
private fun Job.join(frame: Continuation<*>): Any? = suspended(frame) { join() }
