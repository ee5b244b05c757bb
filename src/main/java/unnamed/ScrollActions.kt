package unnamed

/** A lazy list's scroll to an item (RefreshSuspendLambda's scroll branch): animated, or a jump. */
object ScrollActions {
    suspend fun scrollTo(list: RequestParams, index: Int, animated: Boolean) {
        if (animated) list.animateScrollToItem(index) else list.scrollToItem(index)
    }
}
