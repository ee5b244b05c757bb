/*
 * Turns flow emissions into UI side effects, with kind choosing which emit branch runs and what
 * the untyped owner, target and state fields are cast to. Each constructor fixes kind and fills
 * those fields; kind 5 forwards values downstream through a coroutine context, and kind 4 keeps
 * its last count in owner between calls.
 */
package unnamed

import android.os.Build
import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CollectorContexts as ko3
import unnamed.DownstreamEmit as FlowSource
import unnamed.Notice as TaskRunner

private typealias Setter = MutableState<Any?>

class ChangeCollector : FlowCollector<Any?> {
    val kind: Int
    val state: Any?
    val target: Any?
    val owner: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.owner = first
        this.target = second
        this.state = third
    }

    constructor(first: MutableState<*>, second: MutableState<*>, third: MutableState<*>) {
        // Unlike the four-argument constructor, first goes to state and second to owner, so kind 3
        // in emit writes false, Automations, false to first, second and third.
        this.kind = 3
        this.state = first
        this.owner = second
        this.target = third
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        this.kind = 5
        this.owner = context
        this.target = o71.threadContextElements(context)
        this.state = FlowSource(downstream, null, 19)
    }

    // Scrolls by the growth of the count since the previous call, when enabled.
    suspend fun delayUpdate(count: Int) {
        val previous = (owner as yf2)
        // A previous count of 5 and a count of 8 give delta 3 and a scroll; a later count of 6
        // gives -2 and no scroll, but 6 still becomes the new baseline.
        val delta = count - previous.f
        previous.f = count
        if ((state as MutableState<*>).value as Boolean && delta > 0) {
            val scrollTarget = (target as RequestParams)
            TypesKt.animateFloatFrames(scrollTarget, delta)
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A true value stores the Boolean returned by the function in state for the key
                // and current value; a false value stores false without calling it.
                val emitJob = (target as KeyedState)
                (owner as Setter).setValue(if ((value as Boolean)) ((state as MutableState<*>).value as (Any?, Any?) -> Any?)(emitJob.key(), emitJob.valueState.value) as Boolean else false)
            }
            1 -> {
                val task = (value as TaskRunner)
                val id: String? = task.id
                // A null id is always handled; a non-null id is skipped when it equals the stored
                // one.
                if (id == null || id != (state as MutableState<*>).value as String?) {
                    (owner as MainViewModel).handleEvent(task)
                    ur.L(uu2.V(owner as MainViewModel), null, SuspendTaskContinuation(task, (owner as MainViewModel), null, 24), 3)
                    val status = task.kind
                    // Haptic feedback only for notices whose kind is neither Finished nor Update,
                    // with the constant picked by SDK level.
                    if (status != NotificationKind.Finished && status != NotificationKind.Update) {
                        (target as View).performHapticFeedback(if (Build.VERSION.SDK_INT >= 30) 16 else 3)
                    }
                }
            }
            2 -> {
                // Drops values until the predicate first fails, then passes everything on.
                if ((owner as wf2).f) {
                    (target as FlowCollector<Any?>).emit(value)
                } else if (!((state as suspend (Any?) -> Boolean)(value))) {
                    (owner as wf2).f = true
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                (state as MutableState<Any?>).value = false
                (owner as MutableState<Any?>).value = Tab.Automations
                (target as MutableState<Any?>).value = false
            }
            4 -> this.delayUpdate((value as Number).toInt())
            else -> ko3.withContextUndispatched(owner as CoroutineContext, value, target, (state as FlowSource))
        }
    }
}
