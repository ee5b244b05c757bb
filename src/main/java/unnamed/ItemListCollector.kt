package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Keeps the keys in view that it collects in items, and hands each new list to state (kind 0, CoroutineTaskLambda label 0). */
class ItemListCollector(private val items: ArrayList<Any?>, private val state: AnyObservableState, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        items.clear()
        items.addAll(value as List<*>)
        state.value = ArrayList(items)
    }
}
