package unnamed

/** A snapshot block that reads the keys of a lazy list's items in view (kind 4, as CoroutineTaskLambda label 0 builds it). */
class ItemListReader(private val state: RequestParams, kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.layoutInfo.visibleItemsInfo.map { it.key }
}
