package unnamed

/** What takes each value a watched state gives (CoroutineTaskLambda label 6). */
fun interface ValueTarget {
    fun update(value: Any?)
}
