/*
 * When the volume flag is on and the list is not empty, this either hands a scroll to
 * ScrollActions or jumps straight to an item. The jump happens only after the next frame, and only
 * when the target item is a ListItemBase with no content yet. An index past the end yields null,
 * which takes the ScrollActions path.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import unnamed.RequestParams as ListScroller
import unnamed.raw.MutableState

class RefreshSuspendLambda(
    val items: List<Any?>,
    val index2: Int,
    val source: ListScroller,
    val enabledState: FlagState,
    val volumeState: MutableState,
    val mode: MutableState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!(volumeState.value as Boolean)) return
        if (items.isEmpty()) return
        val listItem = items.getOrNull(index2) as ListItem?
        if (listItem !is ListItemBase || listItem.content != null) {
            // The mode state must hold a Number and the volume state a Boolean; a different type
            // fails these casts.
            val intValue = (mode.value as Number).toInt()
            val enabled = enabledState.value
            ScrollActions.scrollTo(source, intValue, enabled)
            return
        }
        // wait for the next frame before jumping to the item
        FrameClocks.clockOf(coroutineContext).awaitFrame(FrameLambda(17))
        source.scrollToItem(index2, 0)
    }
}
