package unnamed

/**
 * The list item waiting to be revealed (CoroutineTaskLambda label 9): its key, until a list has scrolled to it; a newer
 * key set meanwhile replaces it.
 */
object PendingTarget {
    @JvmField
    val state: MutableState<String?> = MutableState(null)

    fun current(): String? = state.value
}

/** Scrolls a list to the item of a key (a pending target), when the list has such an item. */
object ItemNavigator {
    suspend fun reveal(list: RequestParams, key: String) {
        val index = list.itemKeys.indexOf(key)
        if (index >= 0) list.animateScrollToItem(index)
    }
}
