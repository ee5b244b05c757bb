package unnamed

/** Variants of a suspend block that call into a [RequestParams]. */
class ViewResumeTask(
    private val variant: Int,
    private val payload: Any,
    private val stage: Int,
    private val count: Int,
) : suspend (Any?) -> Any? {
    /** ScopeAction's (Java) form: the list state, the row, the (unused) continuation, then the variant. */
    constructor(payload: Any, count: Int, continuation: Any?, variant: Int) : this(variant, payload, 0, count)

    override suspend fun invoke(receiver: Any?): Any? = run()

    /**
     * Each variant casts payload to the type it needs, so a payload of another type throws
     * ClassCastException.
     */
    suspend fun run() {
        when (variant) {
            0 -> (payload as RequestParams).setIndex(stage, count)
            1 -> (payload as RequestParams).scrollToIndex(count, 0)
            // Steps back by one, never below zero, and only when there is more than one.
            2 -> if (count > 1) (payload as RequestParams).scrollToIndex((count - 1).coerceAtLeast(0), 0)
            else -> (payload as ParamsOwner).holder.params.animateToIndex(count, 0)
        }
    }
}
