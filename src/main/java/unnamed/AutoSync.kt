/*
 * Handles one press. It launches an OffsetUpdateTask with the packed pointer offset, waits for the
 * Mapper's release, then launches a ReleaseUpdateTask with the Boolean that awaitRelease returned.
 * Both tasks get the same gate state and run in scope rather than in this coroutine.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import unnamed.Bounds2 as PointerOffset

class AutoSync(
    val scope: CoroutineScope,
    val gate: MutableState<*>,
    completion: Continuation<*>
) : IndexedItem(3, completion),
    Function3<Any?, Any?, Any?, Any?> {

    var label = 0
    lateinit var source: Mapper
    var value: Long = 0L

    /**
     * Builds a new instance for each press, so source and value belong to that press only.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val mapper = p1 as Mapper
        val offset = (p2 as PointerOffset).packedValue
        val c = p3 as Continuation<*>
        val task = AutoSync(
            scope,
            gate,
            c
        )
        task.source = mapper
        task.value = offset
        return task.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val mapper = source
            val offset = value
            Coroutines.launch(
                scope,
                null,
                OffsetUpdateTask(
                    gate,
                    offset,
                    null
                ),
                3
            )
            // label is set before awaitRelease so that a resume goes to the label 1 branch, where
            // outcome is the resumed result holding the release Boolean.
            label = 1
            outcome = mapper.awaitRelease(this)
            if (outcome == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val booleanValue = outcome as Boolean
        Coroutines.launch(
            scope,
            null,
            ReleaseUpdateTask(
                gate,
                booleanValue,
                null
            ),
            3
        )
        return Unit
    }
}
