package unnamed

/**
 * The pickers' list on a search, launched again as the query changes: its first run leaves the list where it starts
 * (near the selection) and marks that it ran; each later run (a new query) brings the list back to its top.
 */
class StateSyncEffect(
    private val listState: RequestParams, private val started: MutableState<Any?>, continuation: Any?, private val kind: Int,
) : TwoArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend (Any?) -> Unit = { run() }
        return (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }

    private suspend fun run() {
        if (started.value != true) {
            started.value = true
        } else {
            listState.scrollToItem(0)
        }
    }
}
