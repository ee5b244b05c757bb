package unnamed

/**
 * What a snapshotFlow reads, chosen by kind: 1 is a repository's usage (HypernovaCoroutine case 0 waits
 * for the first one; MultiStepCoroutine case 3 follows it).
 */
class SnapshotReader(private val target: Any?, private val kind: Int) : () -> Any? {
    constructor(kind: Int, target: Any?) : this(target, kind)

    override fun invoke(): Any? = (target as ServiceRepository).usage
}

/** A snapshotFlow's filter, chosen by kind: 1 lets the first value through that is there (not null). */
class SnapshotMatch(arity: Int, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value != null
}
