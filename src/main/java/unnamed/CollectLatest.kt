package unnamed

import kotlin.coroutines.Continuation

/** How a collect-latest step cancels the block that the previous value started (EmitJob kind 0). */
class ScopedFlowCancellation(message: String) : java.util.concurrent.CancellationException(message)

/** A flow whose values each run transform, a newer value cancelling the block of the one before (EmitJob kind 0). */
fun interface LatestFlow {
    suspend fun transform(collector: Any?, value: Any?)
}

/** The block a collect-latest step launches for one value (a suspend block of the scope): the flow's transform of it. */
class CollectLatestBlock(
    private val flow: LatestFlow,
    private val collector: Any?,
    private val value: Any?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, frame: Any?): Any? =
        suspended(frame as Continuation<*>) { flow.transform(collector, value) }
}

/** EmitJob kind 0's frame: where it stopped (label) and the receiver and value it keeps over the previous job's join. */
class EmitJobContinuation(private val owner: EmitJob, completion: Continuation<*>) :
    BaseContinuationImpl(@Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>)) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    lateinit var receiver: EmitJob
    @JvmField var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.invoke(null, this)
    }
}
