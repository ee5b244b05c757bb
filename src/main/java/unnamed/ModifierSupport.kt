package unnamed

/** Layout helpers under the name the context bar (ChatPanelKt.renderContextBar) calls them by. */
object ModifierSupport {
    /**
     * Groups of composables in one row (ByteStreamsKt.renderItems), spacing apart; while they are wider than the row,
     * an item gives way for each entry of dropOrder. The groups' items are composable blocks (a Function2 of the
     * composer and the change flags), handed on as the row's items.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun flowRows(groups: List<*>, dropOrder: IntArray, modifier: Modifier, spacing: Float, reverse: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val items = groups.map { group ->
            (group as List<*>).map { item -> zs0 { c, f -> (item as Function2<Any?, Any?, Any?>)(c, f) } }
        }
        ByteStreamsKt.renderItems(items, dropOrder, modifier, spacing, reverse, composer, changed, defaults)
    }
}
