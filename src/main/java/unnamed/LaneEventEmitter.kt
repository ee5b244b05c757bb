/*
 * Emits one lane event into a LaneEventSink. Kind 0 emits a LaneRemove built from the stored
 * LaneAdd, and kind 1 emits the LaneAdd itself. The constructor used picks the kind, and both
 * kinds share the same two-state suspend machine on label.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class LaneEventEmitter : IndexedItem, Function2<Any?, Any?, Any?> {

    var label = 0
    val kind: Int
    val laneAdd: LaneAdd
    val sink: LaneEventSink

    constructor(
        laneAdd: LaneAdd,
        sink: LaneEventSink,
        completion: Continuation<*>
    ) : super(2, completion) {
        kind = 0
        this.laneAdd = laneAdd
        this.sink = sink
    }

    /**
     * Takes the same fields as the other constructor; only the argument order differs, and that
     * order selects kind 1.
     */
    constructor(
        sink: LaneEventSink,
        laneAdd: LaneAdd,
        completion: Continuation<*>
    ) : super(2, completion) {
        kind = 1
        this.sink = sink
        this.laneAdd = laneAdd
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<*>, scope) as LaneEventEmitter).invokeSuspend(Unit)
    }

    /**
     * Keeps the kind by calling the matching constructor, so a restarted copy emits the same
     * event.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (kind) {
            0 -> LaneEventEmitter(laneAdd, sink, completion)
            else -> LaneEventEmitter(sink, laneAdd, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            result.throwOnFailure()
            if (kind == 0) {
                // Emits the removal matching the stored add event.
                val removal = LaneRemove(laneAdd)
                label = 1
                if (sink.emit(removal, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                // label moves to 1 first, so a resume after a suspended emit only rethrows a
                // failure instead of emitting again.
                label = 1
                if (sink.emit(laneAdd, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } else if (label == 1) {
            result.throwOnFailure()
        } else {
            throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        return Unit
    }
}
