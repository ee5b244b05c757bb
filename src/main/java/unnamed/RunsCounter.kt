/*
 * Scrolls a workflow editor's list to a chosen item after a short pause. When it is disabled or
 * has no controller it does nothing. Otherwise it waits with a delay of 120, picks an index and
 * calls scrollToItem with offset 0. The label states are 0 (start), 1 (after the delay) and 2
 * (after the scroll).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import unnamed.PromptAction as Action2

class RunsCounter(
    val enabled: Boolean,
    val controller: AccountName?,
    val scope: RequestParams,
    val useRuns: Boolean,
    val keys: Set<String>,
    val stateFlow: MutableState<*>,
    completion: Continuation<*>
) : IndexedItem(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        return (create(p2 as Continuation<*>, coroutineScope) as RunsCounter).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return RunsCounter(enabled, controller, scope, useRuns, keys, stateFlow, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when {
            label == 0 -> {
                result.throwOnFailure()
                if (!enabled || controller == null) {
                    return Unit
                }
                label = 1
                if (Delays.delay(120L, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // Label 2 means the scroll has already run, so the resume only rethrows a failure.
            label != 1 -> {
                if (label == 2) {
                    result.throwOnFailure()
                    return Unit
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            else -> {
                result.throwOnFailure()
            }
        }

        // With useRuns, the index is the position of "runs" in keys, or 5 when it is absent.
        // Without it, the index is 5 when the draft's action is a PromptAction and 4 otherwise.
        val count = if (useRuns) {
            OnlyNext.findInt("runs", keys) ?: 5
        } else {
            if ((stateFlow.value as RunsPanelState).mode is Action2) 5 else 4
        }

        label = 2
        return if (
            scope.scrollToItem(
                count,
                0,
                this
            ) == COROUTINE_SUSPENDED
        ) {
            COROUTINE_SUSPENDED
        } else {
            Unit
        }
    }
}

/** The editor's draft (controller), as the index reads it. */
private typealias RunsPanelState = AccountName

/** The draft's action (the editor's "permissions" item is there for a prompt action). */
private val RunsPanelState.mode: Action? get() = action

/** A workflow editor's items by key: the number of items before key, or null when key is not among them. */
object OnlyNext {
    /**
     * The position follows the set's iteration order: keys {"name", "steps", "runs"} give 2, and
     * keys without "runs" give null.
     */
    fun findInt(key: String, keys: Set<String>): Int? = keys.indexOf(key).takeIf { it >= 0 }
}
