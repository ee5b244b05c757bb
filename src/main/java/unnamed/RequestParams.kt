package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.ScrollScope

/**
 * A lazy list's state (LazyListState in the Kotlin screens): where a LazyColumn is scrolled to, and where
 * its items were placed when it was last measured. The carried lazy list's measure (measureLazyList) takes
 * its state as a ScrollListState, which is one.
 */
open class RequestParams(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : ListState(), ModifierState, LazyState {
    internal val scroll = ScrollState()

    init {
        scrollIndicator = scroll
    }
    /** Where the list stands with its nearest range, as the carried lazy list's item provider (SwitchTask 15) reads it. */
    @JvmField
    val source = ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset)
    /** The placement animator of the list's items, as the carried list's measured items (LazyMeasureConfig) hold it. */
    @JvmField
    val owner: ItemOwner = ItemAnimator()
    internal var pendingIndex = firstVisibleItemIndex
    internal var pendingOffset = firstVisibleItemScrollOffset
    internal var itemTops = IntArray(0)
    internal var itemSizes = IntArray(0)
    internal var itemKeys: List<Any?> = emptyList()
    internal var contentHeight = 0
    internal var beforePadding = 0
    internal var afterPadding = 0
    internal var itemGap = 0

    // The scroll's window: the content less what can be scrolled (all of it when it fits).
    private val viewport: Int
        get() = contentHeight - scroll.maxValue

    val layoutInfo: LazyListLayoutInfo
        get() {
            val visible = ArrayList<LazyListItemInfo>()
            for (index in itemTops.indices) {
                val top = itemTops[index] - scroll.value
                if (top + itemSizes[index] > 0 && top < viewport) {
                    // An item may lay out more nodes than it has a key (the keys are the items'): those go by their index.
                    visible.add(LazyListItemInfo(index, itemKeys.getOrNull(index) ?: index, top, itemSizes[index]))
                }
            }
            return LazyListLayoutInfo(visible, itemTops.size, -beforePadding, viewport - beforePadding, beforePadding, afterPadding, itemGap)
        }

    val firstVisibleItemIndex: Int
        get() = layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0

    fun firstVisibleIndex(): Int = firstVisibleItemIndex

    override fun firstVisibleItemIndex(): Int = firstVisibleItemIndex

    override fun layoutInfo(): LazyListLayoutInfo = layoutInfo

    /** The pair the state is saved as (ActionDispatcher5 kind 7, a saver's save step): the first visible item, and how far it is scrolled off. */
    fun getMin(): Int = firstVisibleIndex()

    fun getMax(): Int = firstVisibleOffset()

    /** Whether the list's end lies below the viewport: ChatSessionPanel's isPending, ToggleAction's isConnected. */
    val canScrollForward: Boolean
        get() = scroll.value < scroll.maxValue

    fun isPending(): Boolean = canScrollForward

    fun isConnected(): Boolean = canScrollForward

    /** Whether a scroll runs (ToggleAction reads status.busy): a jump moves the list at once; a snapping fling (SnapFling) is busy while it settles. */
    @JvmField
    val status = ScrollStatus()

    /** How many times the list has come to rest after a jump to an item or a fling (a wheel's selection follows it). */
    @JvmField
    val rests: MutableState<Int> = createMutableState(0)

    /** How many rows the list was last measured with, -1 before its first measure (AccountRefresher waits on it: ScrollStateProbe). */
    @JvmField
    val measuredRows: MutableState<Int> = createMutableState(-1)

    /** How many pixels of the first visible item are scrolled off the top. */
    fun firstVisibleOffset(): Int = -(layoutInfo.visibleItemsInfo.firstOrNull()?.offset ?: 0).coerceAtMost(0)

    /** Jumps so the item's top stands scrollOffset pixels above the viewport's top (within the list's ends). */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        if (itemTops.isEmpty()) {
            pendingIndex = index
            pendingOffset = scrollOffset
            return
        }
        val top = itemTops[index.coerceIn(0, itemTops.size - 1)] - beforePadding
        val target = (top.toLong() + scrollOffset).coerceIn(0L, scroll.maxValue.toLong())
        scroll.scrollBy((target - scroll.value).toFloat())
        rests.value = rests.value + 1
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    /** scrollToItem under the name ViewResumeTask's jump (kind 0) calls. */
    suspend fun setIndex(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)

    /** animateScrollToItem under the name ViewResumeTask's scroll to a row (kinds 1 and 2) calls. */
    suspend fun scrollToIndex(index: Int, scrollOffset: Int) = animateScrollToItem(index, scrollOffset)

    suspend fun scroll(scrollPriority: MutatePriority = MutatePriority.Default, block: suspend ScrollScope.() -> Unit) {
        object : ScrollScope {
            override fun scrollBy(pixels: Float): Float = scroll.scrollBy(pixels)
        }.block()
    }

    // The places measure found; a jump asked for before the first measure is made now.
    internal fun measured(tops: IntArray, sizes: IntArray, keys: List<Any?>, height: Int, before: Int, after: Int, gap: Int = 0) {
        itemTops = tops
        itemGap = gap
        itemSizes = sizes
        itemKeys = keys
        contentHeight = height
        beforePadding = before
        afterPadding = after
        if (measuredRows.value != tops.size) measuredRows.value = tops.size
        if (pendingIndex >= 0 && tops.isNotEmpty()) {
            val top = tops[pendingIndex.coerceIn(0, tops.size - 1)] - before
            scroll.value = (top.toLong() + pendingOffset).coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
            pendingIndex = -1
        }
    }
}

/** A list's scroll activity as ToggleAction reads it: busy while a scroll runs. */
class ScrollStatus {
    @JvmField
    val busy: MutableState<Boolean> = createMutableState(false)
}

/** The Java screens' remembered list state. */
object ListStates {
    /** A list state kept across recompositions, first scrolled to the item given. */
    @JvmStatic
    fun rememberListState(first: Int, mask: Int, composer: Composer): RequestParams {
        var state = composer.rememberedValue()
        if (state === EmptyMarker.EMPTY) {
            state = RequestParams(first, 0)
            composer.updateRememberedValue(state)
        }
        return state as RequestParams
    }
}
